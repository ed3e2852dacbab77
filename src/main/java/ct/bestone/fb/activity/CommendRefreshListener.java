/*
 * Pull-to-refresh handler for comments. Setting page back to 1 before loading makes the task
 * replace the list and the count instead of appending.
 */
package ct.bestone.fb.activity;

import ct.bestone.fb.view.SettleListener;

/**
 * 
 * 监听刷新事情 
 * @ClassName CommendRefreshListener.java
 *
 */
final class CommendRefreshListener implements SettleListener{
	
	/**
	 * 定义变量
	 * **/
	final CommendActivity activity;
	
	/**
	 * 构造函数
	 * **/
	CommendRefreshListener(CommendActivity activity){
		this.activity=activity;
	}
	
	/**
	 * 重写方法
	 */
	@Override
	public void onRefresh() {
		activity.page=1;
		new CommendLoadTask(activity).execute(new String[]{String.valueOf(activity.page),String.valueOf(activity.pageSize)});
	}
}
