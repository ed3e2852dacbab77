/*
 * Delays the news load until the all_ll root has non-zero width and height. It then creates a
 * LoadingDialog with that view and starts LoadNewsInfoTask. Each failed check posts this same
 * runnable again on the owner's handler.
 */
package ct.bestone.fb.activity;

import android.view.View;

import ct.bestone.fb.view.LoadingDialog;

final class NewsLayoutWaiter implements Runnable {
    final NewsInfoActivity owner;

    NewsLayoutWaiter(NewsInfoActivity newsInfoActivity) {
        owner = newsInfoActivity;
    }

    @Override
    public void run() {

        View mainView = owner.findViewById(R.id.all_ll);

        // 确定屏幕尺寸的方法
        if (mainView != null && mainView.getWidth() > 0 && mainView.getHeight() > 0) {
            owner.newsLoadingDialog = new LoadingDialog(owner.context,
                    owner.findViewById(R.id.all_ll), "加载中...");
            new LoadNewsInfoTask(owner).execute(new String[0]);

        }
        else {
            // Not laid out yet, so retry after owner.retryDelay milliseconds.
            owner.handler.postDelayed(this, owner.retryDelay);
        }

    }

}
