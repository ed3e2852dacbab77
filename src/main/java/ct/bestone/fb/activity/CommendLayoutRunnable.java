package ct.bestone.fb.activity;

import android.view.View;

import ct.bestone.fb.view.LoadingDialog;

/**
 * 等待布局完成后加载评论
 * **/
final class CommendLayoutRunnable implements Runnable{
	
	/**
	 * 定义变量
	 * **/
	final CommendActivity activity;
	
	/**
	 * 构造函数
	 * **/
	CommendLayoutRunnable(CommendActivity activity){
		this.activity=activity;
	}
	
	@Override
	public void run() {
		View view=activity.findViewById(R.id.all_ll);
		// The loading dialog is anchored to all_ll, so wait for it to be laid out, retrying every
		// retryDelay milliseconds.
		if ((view == null) || (view.getWidth() <= 0) || (view.getHeight() <= 0)) {
			activity.handler.postDelayed(this, activity.retryDelay);
			return;
		}
		// This is the only place loadingDialog is created, so refresh and more loads may run
		// without it.
		activity.loadingDialog = new LoadingDialog(activity.context, activity.findViewById(R.id.all_ll), "加载中...");
		new CommendLoadTask(activity).execute(new String[]{String.valueOf(activity.page),String.valueOf(activity.pageSize)});
	}

}
