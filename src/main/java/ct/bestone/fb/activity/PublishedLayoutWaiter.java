/*
 * Delays the first page load of the published list until the all_ll root has been measured with
 * non-zero width and height. It then creates the loading dialog and starts PublishedRightsLoadTask
 * with owner.page and owner.pageSize as strings. Otherwise it posts itself again on the owner's
 * handler.
 */
package ct.bestone.fb.activity;

import android.view.View;

import ct.bestone.fb.view.LoadingDialog;

final class PublishedLayoutWaiter implements Runnable {
    final MyRightsPublishedActivity owner;

    PublishedLayoutWaiter(MyRightsPublishedActivity myRightsPublishedActivity) {
        owner = myRightsPublishedActivity;
    }

    @Override
    public void run() {
        View mainView = owner.findViewById(R.id.all_ll);
        // 确定屏幕尺寸的方法
        if (mainView != null && mainView.getWidth() > 0 && mainView.getHeight() > 0) {
            owner.loadingDialog = new LoadingDialog(owner.context,
                    owner.findViewById(R.id.all_ll), "加载中...");
            // 加载数据
            new PublishedRightsLoadTask(owner).execute(new String[] {String.valueOf(owner.page),
                    String.valueOf(owner.pageSize)});
        }
        else {
            // Not laid out yet, so retry after owner.retryDelay milliseconds.
            owner.handler.postDelayed(this, owner.retryDelay);
        }
    }
}
