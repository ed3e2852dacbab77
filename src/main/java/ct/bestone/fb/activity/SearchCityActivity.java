/*
 * Offers a city search screen made of an edit box, a list backed by HotCityAdapter and a close
 * button, each handled by a listener class that receives this activity. cityList starts empty and
 * nothing in onCreate fills it, so the list shows no cities until other code adds them.
 */
package ct.bestone.fb.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import ct.bestone.fb.adapter.HotCityAdapter;

/**
 * 搜索城市
 */
public class SearchCityActivity extends Activity {
	Context context;
	EditText searchEdit;
	List cityList;
	HotCityAdapter cityAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_searchcity);
		com.umeng.a.a.c(this);
		context = this;
		searchEdit = (EditText) findViewById(R.id.edit_search);
		ListView listView = (ListView) findViewById(R.id.listview);
		cityList = new ArrayList();
		// Besides the data list, the adapter is also given the ListView itself.
		cityAdapter = new HotCityAdapter(context, cityList, listView);
		listView.setAdapter(cityAdapter);
		listView.setOnItemClickListener(new CityPickListener(this));
		searchEdit.addTextChangedListener(new SearchCityTextWatcher(this));
		findViewById(R.id.btn_close).setOnClickListener(new SearchCityCloseListener(this));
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
