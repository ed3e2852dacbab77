/*
 * Opens PopularLawInfoActivity for the first popular law when the network is available; otherwise
 * it shows CommonUtil's prompt to open network settings. The detail screen receives the current
 * firstLaw Record.
 */
package ct.bestone.fb.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import ct.bestone.fb.commond.CommonUtil;

/**
 * 当前流行法律监听
 */
final class PopularLawFirstClickListener implements View.OnClickListener {
	final LearnLawTabActivity.MyPagerAdapter adapter;

	PopularLawFirstClickListener(LearnLawTabActivity.MyPagerAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void onClick(View v) {
		if (CommonUtil.isNetworkAvailable(adapter.activity.context)) {

			// lastId and lastPosition must be set before setNeedReload, because LoadPopularLawTask
			// reads both. Position 0 fills firstLaw.
			adapter.activity.lastId = adapter.activity.firstLaw.getDynLawId();
			adapter.activity.lastPosition = 0;
			adapter.activity.setNeedReload();
			Intent intent = new Intent(adapter.activity.context,
					PopularLawInfoActivity.class);
			Bundle bundle = new Bundle();
			// 传递对象
			bundle.putSerializable("popularLawBean",
					adapter.activity.firstLaw);
			intent.putExtras(bundle);
			adapter.activity.startActivity(intent);

		} else {
			// 没有网络时提示用户打开网络
			CommonUtil.promptNetworkSettings(adapter.activity.context);
		}
	}

}
