/*
 * Two-level city picker backed by LegalDbHelper. It first lists the rows from getCities. Tapping a
 * row whose code differs from its parent code lists that row's areas from getAreasByCity. Any
 * other tap stores the row's code and name in WelcomeActivity's static areaCode and currentCity
 * and opens MainTabActivity. Back goes from the area list to the first list, and closes the screen
 * only from the first list.
 */
package ct.bestone.fb.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.List;

import ct.bestone.fb.adapter.CityListAdapter;
import ct.bestone.fb.cache.LegalDbHelper;

/**
 * 选择城市：先选省，带箭头的再选下级城市；也可搜索城市
 */
public class ChooseCityActivity extends Activity {
	private Context context;
	private LegalDbHelper cityStore;
	private ListView listView;
	/** 当前列出的城市，每项为{代码, 上级代码, 名称} */
	private List cities;
	private boolean showingProvinces = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_choosecity);
		com.umeng.a.a.c(this);
		context = this;
		cityStore = new LegalDbHelper(context);
		listView = (ListView) findViewById(R.id.listview);
		showProvinces();
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				String[] city = (String[]) cities.get(position);
				// A first-level row whose first two fields are equal has no lower level, so it is
				// chosen directly. On the second level every tap is a choice. For example,
				// {"A","A",name} is picked at once, while {"A","B",name} opens its areas.
				if (showingProvinces && !city[0].equals(city[1])) {
					showingProvinces = false;
					cities = cityStore.getAreasByCity(city[0]);
					listView.setAdapter(new CityListAdapter(context, cities, false));
				} else {
					WelcomeActivity.areaCode = city[0];
					WelcomeActivity.currentCity = city[2];
					startActivity(new Intent(context, MainTabActivity.class));
					finish();
				}
			}
		});
		findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (showingProvinces) {
					finish();
				} else {
					showProvinces();
				}
			}
		});
		findViewById(R.id.text_search).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(context, SearchCityActivity.class));
			}
		});
	}

	private void showProvinces() {
		showingProvinces = true;
		cities = cityStore.getCities();
		listView.setAdapter(new CityListAdapter(context, cities, true));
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
