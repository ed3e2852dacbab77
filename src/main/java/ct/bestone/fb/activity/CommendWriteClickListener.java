package ct.bestone.fb.activity;

import android.content.Intent;
import android.view.View;

/**
 * 写评论点击监听
 * @ClassName CommendWriteClickListener.java
 *
 */
final class CommendWriteClickListener implements View.OnClickListener{
	
	/**
	 * 定义变量
	 * **/
	final CommendActivity activity;
	
	/**
	 * 构造函数
	 * **/
	CommendWriteClickListener(CommendActivity activity){
		this.activity=activity;
	}
	
	@Override
	public void onClick(View v) {
		// Only when MainTabActivity.loggedIn is true does the write screen open, carrying
		// contentId and commentType. Otherwise the login screen opens.
		if (MainTabActivity.loggedIn) {
			Intent intent=new Intent();
			intent.setClass(activity.context, CommendWriteActivity.class);
			intent.putExtra("contentId", activity.contentId);
			intent.putExtra("commentType", activity.commentType);
			activity.startActivity(intent);
		}else {
			Intent intent = new Intent(activity.context,
					LoginActivity.class);
			activity.startActivity(intent);
		}
	}

}
