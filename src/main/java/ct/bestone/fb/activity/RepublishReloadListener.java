/*
 * Resets page to 1 before loading, which makes RepublishLoadTask replace dataList instead of
 * appending to it.
 */
package ct.bestone.fb.activity;

import ct.bestone.fb.view.SettleListener;

final class RepublishReloadListener implements SettleListener {
		final MyRightsRepublishActivity owner;

		RepublishReloadListener(MyRightsRepublishActivity myRightsRepublishActivity) {
				owner = myRightsRepublishActivity;
		}

		@Override
		public void onRefresh() {
				// 加载数据
				owner.page = 1;
				new RepublishLoadTask(owner).execute(new String[] {String.valueOf(owner.page),
						String.valueOf(owner.pageSize)});
		}
}
