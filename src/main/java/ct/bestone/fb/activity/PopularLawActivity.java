/*
 * Shows the popularlaw layout and keeps itself as context; this class sets up no listeners and
 * loads no data.
 */
package ct.bestone.fb.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

/**
 * 普法页面
 */
public class PopularLawActivity extends Activity {
    private Context context;    //上下文

    @Override
    /**
     * 创建普法页面
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popularlaw);
        context = PopularLawActivity.this;
    }
}
