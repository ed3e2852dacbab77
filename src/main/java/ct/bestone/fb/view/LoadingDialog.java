package ct.bestone.fb.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import ct.bestone.fb.activity.R;

/**
 * Spinner and message shown over the centre of the parent from the constructor; close, dismiss and
 * stop all hide it and do nothing once it is hidden.
 */
public final class LoadingDialog {
	private final PopupWindow popupWindow;

	public LoadingDialog(Context context, View parent, String message) {
		View contentView = LayoutInflater.from(context).inflate(
				R.layout.loading_dialog, null);
		((TextView) contentView.findViewById(R.id.loading_text))
				.setText(message);
		this.popupWindow = new PopupWindow(contentView,
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		this.popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
	}

	public final void close() {
		this.popupWindow.dismiss();
	}

	public final void dismiss() {
		this.popupWindow.dismiss();
	}

	public final void stop() {
		this.popupWindow.dismiss();
	}
}
