/*
 * Handles a tap on the comment footer. It increments page, switches the footer to its loading text
 * and spinner, and starts a load task that appends the results and restores the footer.
 */
package ct.bestone.fb.activity;

import android.view.View;

/**
 * 
 * 评论更多监听器
 * @ClassName CommendMoreListener.java
 *
 */
final class CommendMoreListener implements View.OnClickListener{
	
	/**
	 * 定义变量
	 * */
	final CommendActivity activity;
	
	/**
	 * 构造函数
	 * **/
	CommendMoreListener(CommendActivity activity){
		this.activity=activity;
	}
	
	/**
	 * 事件监听
	 * **/
	@Override
	public void onClick(View v) {
		activity.page=activity.page+1;
		activity.moreText.setText("正在加载");
		activity.progressBar.setVisibility(View.VISIBLE);
		new CommendLoadTask(activity).execute(new String[]{String.valueOf(activity.page),String.valueOf(activity.pageSize)});
	}
}
