/*
 * Loads the next hot user page when the footer is tapped. It bumps page, shows the loading text
 * and bar, and starts HotUserLoadTask with the new page.
 */
package ct.bestone.fb.activity;

import android.view.View;

/**
 * “更多”底部项按钮点击侦听器
 */

final class HotUserMoreListener implements View.OnClickListener {
	final HotUserActivity activity;

	HotUserMoreListener(HotUserActivity a) {
		activity = a;
	}

	@Override
	public final void onClick(View v) {
		activity.page++;
		activity.moreText.setText("正在加载");
		activity.loadingBar.setVisibility(View.VISIBLE);
		new HotUserLoadTask(activity).execute(new String[] { activity.page + "", activity.pageSize + "" });
	}

}
