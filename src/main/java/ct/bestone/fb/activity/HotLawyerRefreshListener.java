/*
 * Restarts the lawyer list from page 1 on pull-to-refresh. It loads from the server when a network
 * is available and from dataStore when none is.
 */
package ct.bestone.fb.activity;

import ct.bestone.fb.commond.CommonUtil;
import ct.bestone.fb.view.SettleListener;

/**
 * 刷新列表
 *
 */
final class HotLawyerRefreshListener implements SettleListener {
	final HotLawyerActivity activity;

	HotLawyerRefreshListener(HotLawyerActivity a) {
		activity = a;
	}

	@Override
	public final void onRefresh() {
		if (CommonUtil.isNetworkAvailable(activity.context)) {
			// page is reset first, because the loaders read it to choose between replacing and
			// appending.
			activity.page = 1;
			new HotLawyerListLoader(activity).execute(new String[] { activity.page + "", activity.pageSize + "" });
		} else {
			activity.page = 1;
			new HotLawyerOfflineLoader(activity).execute(new String[0]);
		}
	}
}
