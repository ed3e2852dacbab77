/*
 * Builds a confirmation dialog for RightsActivity that has no title and a fixed size, and whose
 * single button only dismisses it. All layout is done in the constructor, so the dialog is ready
 * to show once it is built.
 */
package ct.bestone.fb.activity;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

/**
 * Confirmation dialog that shows the given message. Pressing Back also closes the owning
 * RightsActivity, not just the dialog.
 */
final class RightsDialog extends Dialog implements
		android.view.View.OnClickListener {
	private String message;
	private Button okButton;
    final RightsActivity activity;
    private TextView messageView;
	private Context context;
	/**
	 * Kept from the constructor so that its attributes can be edited and written back.
	 */
	private Window window = null;

	public RightsDialog(RightsActivity rightsActivity, Context context,
			String content) {
        super(context , R.style.dialog);
        activity = rightsActivity;
		this.context = context;
		this.message = content;
		// requestWindowFeature must come before setContentView, or Android throws an exception.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_rights);
		okButton = (Button) findViewById(R.id.btn_ok);
		messageView = (TextView) findViewById(R.id.text_version);
		okButton.setOnClickListener(this);
		messageView.setText(message);
		okButton.setText("我知道了");
		// 设置window属性
		Display d = rightsActivity.getWindowManager().getDefaultDisplay();
		window = getWindow();
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.x = 0;
		lp.y = 0;
		// Size is a fraction of the display: a 1280 by 720 screen gives a height of 512 and a
		// width of 684 pixels.
		lp.height = (int) (d.getHeight() * 0.4);
		lp.width = (int) (d.getWidth() * 0.95);
		lp.alpha = 1.0f;
		// 将属性设置给窗体
		window.setAttributes(lp);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Only btn_ok is wired to this listener, so any other id is ignored.
		case R.id.btn_ok:
			this.dismiss();
			break;
		}
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK)
			this.activity.finish();

		return super.onKeyDown(keyCode, event);
	}
}
