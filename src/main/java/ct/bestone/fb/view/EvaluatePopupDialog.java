/*
 * Dialog with three rating buttons and a cancel button, sized to half the screen height and the
 * full width. A click on a rating button passes its code to the EvaluateCallback set through
 * setOnEvaluateListener and then closes the dialog. Cancel and Back only close it.
 */
package ct.bestone.fb.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import ct.bestone.fb.activity.R;

public final class EvaluatePopupDialog extends Dialog implements
		View.OnClickListener {
	private Button okButton;
	private Button generalButton;
	private Button displeasureButton;
	private Button cancelButton;
	private EvaluateCallback listener;
	private Context context;
	private String text;
	private String selectedValue;
	private Window window = null;

	/**
	 * The context must be an Activity, because the constructor casts it to read the display size.
	 */
	public EvaluatePopupDialog(Context context, String text) {
		super(context, R.style.dialog);
		this.context = context;
		this.text = text;
		// FEATURE_NO_TITLE must be requested before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.evaluate_popview);
		this.okButton = ((Button) findViewById(R.id.btn_ok));
		this.generalButton = ((Button) findViewById(R.id.btn_general));
		this.displeasureButton = ((Button) findViewById(R.id.btn_displeasure));
		this.cancelButton = ((Button) findViewById(R.id.btn_cancel));
		this.okButton.setOnClickListener(this);
		this.generalButton.setOnClickListener(this);
		this.displeasureButton.setOnClickListener(this);
		this.cancelButton.setOnClickListener(this);
		Display display = ((Activity) this.context).getWindowManager()
				.getDefaultDisplay();
		window = getWindow();
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.x = 0;
		// With a display height of 800, y is 800 / 4 - 60 = 140 and height is 400.
		lp.y = display.getHeight() / 4 - 60;
		lp.height = (int) (display.getHeight() * 0.5);
		lp.width = display.getWidth();
		lp.alpha = 1.0f;
		window.setAttributes(lp);
	}

	public final void setOnEvaluateListener(EvaluateCallback listener) {
		this.listener = listener;
	}

	@Override
	public final void onClick(View view) {
		switch (view.getId()) {
		// A click from any other view returns early, so the dialog stays open.
		default:
			return;
		// setOnEvaluateListener must be called first, because the listener is called with no null
		// check.
		case R.id.btn_ok:
			selectedValue = "1";
			this.listener.onSelected(selectedValue);
			break;
		case R.id.btn_general:
			selectedValue = "2";
			this.listener.onSelected(selectedValue);
			break;
		case R.id.btn_displeasure:
			selectedValue = "3";
			this.listener.onSelected(selectedValue);
			break;
		// Cancel reports nothing and falls through to the shared dismiss.
		case R.id.btn_cancel:
			break;
		}
		dismiss();
	}

	@Override
	public final boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			dismiss();
			break;
		}
		return super.onKeyDown(keyCode, event);
	}
}
