/*
 * Restarts the bulletin list from page 1 on pull-to-refresh. It loads from the server when a
 * network is available and from the offline store when none is.
 */
package ct.bestone.fb.activity;

import ct.bestone.fb.commond.CommonUtil;
import ct.bestone.fb.view.SettleListener;

/**
 * 刷新列表
 *
 */
final class HotBulletinRefreshListener implements SettleListener {
	final HotBulletinActivity activity;

	HotBulletinRefreshListener(HotBulletinActivity a) {
		activity = a;
	}

	@Override
	public final void onRefresh() {
		if(CommonUtil.isNetworkAvailable(activity.context)){
			// page must be reset before the loader runs, because onPostExecute reads it to decide
			// between replacing and appending.
			activity.page = 1;
			new HotBulletinListLoader(activity).execute(new String[] { activity.page + "", activity.pageSize + "" });
		}else{
			activity.page = 1;
			new HotBulletinOfflineLoader(activity).execute(new String[0]);
		}
	}

}
