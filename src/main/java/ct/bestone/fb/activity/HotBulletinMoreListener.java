/*
 * Loads the next bulletin page when the footer is tapped. It bumps page, shows the loading text
 * and spinner, and starts a list loader that appends the results.
 */
package ct.bestone.fb.activity;

import android.view.View;

/**
 * 加载更多按钮的单击侦听器
 *
 */
final class HotBulletinMoreListener implements View.OnClickListener {
	final HotBulletinActivity activity;

	HotBulletinMoreListener(HotBulletinActivity a) {
		activity = a;
	}

	@Override
	public final void onClick(View v) {
		activity.page++;
		activity.moreText.setText("正在加载");
		activity.progressBar.setVisibility(View.VISIBLE);
		new HotBulletinListLoader(activity).execute(new String[] { activity.page + "", activity.pageSize + "" });
	}
}
