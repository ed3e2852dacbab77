/*
 * Back button handler that closes the collection tab screen by finishing its activity.
 */
package ct.bestone.fb.activity;

import android.view.View;

/**
 * 返回监听器
 * **/
final class CollectTabBackListener implements View.OnClickListener{
	
	/**
	 * 关联Activity
	 * **/
	final CollectTabActivity activity;
	
	/**
	 * 构造函数
	 * **/
	CollectTabBackListener(CollectTabActivity activity){
		this.activity=activity;
	}
	
	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
