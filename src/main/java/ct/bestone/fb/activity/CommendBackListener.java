/*
 * Back button handler for the comment list screen that simply finishes its activity.
 */
package ct.bestone.fb.activity;

import android.view.View;

/**
 * 返回点击事情
 * **/
final class CommendBackListener implements View.OnClickListener{
	
	/**
	 * 关联Activity
	 * **/
	final CommendActivity activity;
	
	/**
	 * 构造函数
	 * **/
	CommendBackListener(CommendActivity activity){
		this.activity=activity;
	}
	
	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
