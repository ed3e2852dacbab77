/*
 * Opens HotTabActivity from AnnouncementTabActivity on each click, using the activity's stored
 * context as the Intent source and without finishing the current activity.
 */
package ct.bestone.fb.activity;

import android.content.Intent;
import android.view.View;

/**
 * 热点页面监听
 */
final class HotTabClickListener implements View.OnClickListener {
    final AnnouncementTabActivity  activity;

	HotTabClickListener(AnnouncementTabActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// 使用Intent在Activity中跳转
		Intent intent = new Intent();
		// 指定Intent的源Activity
		// 指定Intent的目标Activity
		intent.setClass(activity.context, HotTabActivity.class);
		// 通过Intent启动另一个Activity
		activity.startActivity(intent);
	}
}
