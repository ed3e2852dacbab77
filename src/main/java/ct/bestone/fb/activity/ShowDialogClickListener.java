package ct.bestone.fb.activity;

import android.view.View;

/**
 * 显示对话框监听
 */
final class ShowDialogClickListener implements View.OnClickListener {
    final MoreActivity  activity;

	ShowDialogClickListener(MoreActivity activity)
	{
		this.activity = activity;
	}

	/**
	 * Shows the prepared clearCacheDialog, which must already exist.
	 */
	@Override
	public final void onClick(View v) {
		activity.clearCacheDialog.show();
	}

}
