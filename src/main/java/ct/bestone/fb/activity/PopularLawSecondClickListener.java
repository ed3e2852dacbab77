/*
 * Opens PopularLawInfoActivity for the second popular law when the network is available; otherwise
 * it shows CommonUtil's prompt to open network settings. The detail screen receives the current
 * secondLaw Record.
 */
package ct.bestone.fb.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import ct.bestone.fb.commond.CommonUtil;

/**
 * 流行法律一级监听
 */
final class PopularLawSecondClickListener implements View.OnClickListener {
	final LearnLawTabActivity.MyPagerAdapter adapter;

	PopularLawSecondClickListener(LearnLawTabActivity.MyPagerAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void onClick(View v) {
		if (CommonUtil.isNetworkAvailable(adapter.activity.context)) {

			// lastId and lastPosition must be set before setNeedReload, because LoadPopularLawTask
			// reads both. Position 1 fills secondLaw.
			adapter.activity.lastId = adapter.activity.secondLaw.getDynLawId();
			adapter.activity.lastPosition = 1;
			adapter.activity.setNeedReload();
			Intent intent = new Intent(adapter.activity.context,
					PopularLawInfoActivity.class);
			Bundle bundle = new Bundle();
			// 传递对象
			bundle.putSerializable("popularLawBean",
					adapter.activity.secondLaw);
			intent.putExtras(bundle);
			adapter.activity.startActivity(intent);
		} else {
			// 没有网络时提示用户打开网络
			CommonUtil.promptNetworkSettings(adapter.activity.context);
		}
	}

}
