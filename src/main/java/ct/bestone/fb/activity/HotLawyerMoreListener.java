/*
 * Loads the next lawyer page when the footer is tapped. It bumps page, shows the loading text and
 * bar, and starts a list loader that appends the results.
 */
package ct.bestone.fb.activity;

import android.view.View;

/**
 * “更多”底部按钮的单击侦听器
 *
 */
final class HotLawyerMoreListener implements View.OnClickListener {
	final HotLawyerActivity activity;

	HotLawyerMoreListener(HotLawyerActivity a) {
		activity = a;
	}

	@Override
	public final void onClick(View v) {
		activity.page++;
		activity.moreText.setText("正在加载");
		activity.loadingBar.setVisibility(View.VISIBLE);

		new HotLawyerListLoader(activity).execute(new String[] { activity.page + "", activity.pageSize + "" });
	}
}
