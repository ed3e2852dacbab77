/*
 * Menu screen of seven tappable rows. onCreate binds each row to its own click handler, and each
 * handler is given this activity. Apart from that, the class only passes lifecycle events on.
 */
package ct.bestone.fb.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;

public class CounterActivity extends Activity {
	Context context;

	/**
	 * Each layout is looked up once in onCreate and kept only so its listener can be attached.
	 */
	private LinearLayout gongshangLayout, yiliaoLayout, shiyeLayout,
			yanglaoLayout, gerenLayout, zhufangLayout, susongLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_counter);
		com.umeng.a.a.c(this);
		// context is this activity itself, held in a Context-typed field.
		context = this;
		susongLayout = (LinearLayout) findViewById(R.id.ll_susong);
		gerenLayout = (LinearLayout) findViewById(R.id.ll_geren);
		zhufangLayout = (LinearLayout) findViewById(R.id.ll_zhufang);
		gongshangLayout = (LinearLayout) findViewById(R.id.ll_gongshang);
		yiliaoLayout = (LinearLayout) findViewById(R.id.ll_yiliao);
		yanglaoLayout = (LinearLayout) findViewById(R.id.ll_yanglao);
		shiyeLayout = (LinearLayout) findViewById(R.id.ll_shiye);

		// A separate listener class serves each row, so changing what one row does leaves the
		// other six untouched.
		susongLayout.setOnClickListener(new OpenSuSongListener(this));
		gerenLayout.setOnClickListener(new OpenGeRenListener(this));
		zhufangLayout.setOnClickListener(new OpenZhuFangListener(this));
		gongshangLayout.setOnClickListener(new OpenGongShangListener(this));
		yiliaoLayout.setOnClickListener(new OpenYiLiaoListener(this));
		yanglaoLayout.setOnClickListener(new OpenYangLaoListener(this));
		shiyeLayout.setOnClickListener(new OpenShiYeListener(this));
	}

	@Override
	protected void onPause() {
		super.onPause();
		com.umeng.a.a.a(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		com.umeng.a.a.b(this);
	}
}
