/*
 * Handles a tap on the list footer by asking for the next page of collected news.
 */
package ct.bestone.fb.activity;

import android.view.View;

final class CollectNewsMoreListener implements View.OnClickListener {
	final CollectNewsActivity activity;

	CollectNewsMoreListener(CollectNewsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		// The page advances before loading. Any page other than 1 is appended. The load task
		// restores the footer text and hides the spinner when done.
		activity.page++;
		activity.moreText.setText("正在加载");
		activity.progressBar.setVisibility(View.VISIBLE);
		// No loading dialog is made here, so the footer text and spinner are the only progress
		// sign. Each tap starts its own task.
		new CollectNewsLoadTask(activity).execute(new String[]{String.valueOf(activity.page), String.valueOf(activity.pageSize)});
	}
}
