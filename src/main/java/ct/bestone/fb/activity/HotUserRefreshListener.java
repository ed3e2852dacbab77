/*
 * Restarts the hot user list from page 1 on pull-to-refresh. It uses HotUserLoadTask when a
 * network is available and LocalHotUserLoadTask when none is.
 */
package ct.bestone.fb.activity;

import ct.bestone.fb.commond.CommonUtil;
import ct.bestone.fb.view.SettleListener;

/**
 * 刷新
 *
 */
final class HotUserRefreshListener implements SettleListener {
	final HotUserActivity activity;

	HotUserRefreshListener(HotUserActivity a) {
		activity = a;
	}

	@Override
	public final void onRefresh() {
		if (CommonUtil.isNetworkAvailable(activity.context)) {
			// page is reset before the task starts so that the task fetches the first page.
			activity.page = 1;
			new HotUserLoadTask(activity).execute(new String[] { activity.page + "", activity.pageSize + "" });
		} else {
			activity.page = 1;
			new LocalHotUserLoadTask(activity).execute(new String[0]);
		}
	}
}
