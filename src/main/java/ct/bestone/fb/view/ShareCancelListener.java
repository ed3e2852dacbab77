/*
 * Click handler for SharePopup's cancel button; it dismisses the popup window.
 */
package ct.bestone.fb.view;

import android.view.View;

final class ShareCancelListener implements View.OnClickListener {
	ShareCancelListener(SharePopup sharePopup) {
		this.owner = sharePopup;
	}

	@Override
	public final void onClick(View view) {
		owner.popupWindow.dismiss();
	}

	private final SharePopup owner;
}
