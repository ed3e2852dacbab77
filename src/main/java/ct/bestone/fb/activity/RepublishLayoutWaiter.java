/*
 * Waits until the all_ll root is laid out with non-zero size. It then shows the loading dialog and
 * starts RepublishLoadTask for owner.page and owner.pageSize. Until then it posts itself again on
 * the owner's handler each time it runs.
 */
package ct.bestone.fb.activity;

import android.view.View;

import ct.bestone.fb.view.LoadingDialog;

final class RepublishLayoutWaiter implements Runnable {
		final MyRightsRepublishActivity owner;

		RepublishLayoutWaiter(MyRightsRepublishActivity myRightsRepublishActivity) {
				owner = myRightsRepublishActivity;
		}

		@Override
		public void run() {
				View mainView = owner.findViewById(R.id.all_ll);
				// 确定屏幕尺寸的方法
				if (mainView != null && mainView.getWidth() > 0 && mainView.getHeight() > 0) {
						owner.loadingDialog = new LoadingDialog(owner.context,
							owner.findViewById(R.id.all_ll), "加载中...");
						// 加载数据
						new RepublishLoadTask(owner).execute(new String[] {String.valueOf(owner.page),
								String.valueOf(owner.pageSize)});
				}
				else {
						// Not laid out yet, so retry after owner.retryDelay milliseconds.
						owner.handler.postDelayed(this, owner.retryDelay);
				}
		}
}
