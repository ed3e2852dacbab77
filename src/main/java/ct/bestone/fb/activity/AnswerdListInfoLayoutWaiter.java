/*
 * Polls until the root layout all_ll has a nonzero size, then shows the loading dialog over it and
 * starts the detail load for activity.quizId.
 */
package ct.bestone.fb.activity;

import android.view.View;

import ct.bestone.fb.view.LoadingDialog;

//等待布局完成后显示加载框并开始加载数据，布局未完成时延时重试
final class AnswerdListInfoLayoutWaiter implements Runnable {
	final AnswerdListInfoActivity activity;

	AnswerdListInfoLayoutWaiter(AnswerdListInfoActivity listInfoActivity) {
		this.activity = listInfoActivity;
	}

	@Override
	public final void run() {
		View view = activity.findViewById(R.id.all_ll);
		// The dialog is anchored to all_ll, so it is built only once that view is measured; until
		// then this same runnable is reposted after retryDelay ms.
		if ((view != null) && (view.getWidth() > 0) && (view.getHeight() > 0)) {
			activity.loadingDialog = new LoadingDialog(activity.context,
					activity.findViewById(R.id.all_ll), "加载中...");
			new AnswerdListInfoLoadTask(activity)
					.execute(new String[] { activity.quizId });
		} else {
			activity.handler.postDelayed(this, activity.retryDelay);
		}
	}

}
