/*
 * Asks the user to confirm exiting, inside a dialog owned by a LogOutDialog. The constructor
 * inflates dialog_logout, sets the message and button labels, and sizes the window from the
 * owner's display. Button clicks and the Back key then lead either to the main tab or to finishing
 * the owner.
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

import ct.bestone.fb.commond.CommonUtil;

/**
 * 退出提示框
 */
final class LogOutConfirmDialog extends Dialog implements View.OnClickListener {
    final LogOutDialog  dialog;
	private Window window = null;
	private Button okButton;
    private Button cancelButton;
	private Context context;
	private TextView messageText;


    /**
     * 构造函数
     */
    public LogOutConfirmDialog(LogOutDialog dialog, Context context) {
		super(context, R.style.dialog);
        this.dialog = dialog;
		this.context = context;
		// 隐藏标题栏
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_logout);

		okButton = (Button) findViewById(R.id.btn_ok);
		cancelButton = (Button) findViewById(R.id.btn_no);
        messageText = (TextView) findViewById(R.id.text_version);
        okButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        messageText.setText("是否退出法律秘书客户端？");
        okButton.setText("确定");
        cancelButton.setText("取消");
		Display display = dialog.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高度
		// 通过Display对象获取显示边界
		window = getWindow(); // 得到对话框
		// 将属性设置给窗体
		WindowManager.LayoutParams layoutParams = window.getAttributes();
		layoutParams.x = 0;
		layoutParams.y = 0;
		// On a 1080 x 1920 display the height is (int)(1920 * 0.35) = 672 and the width is
		// (int)(1080 * 0.95) = 1026.
		layoutParams.height = (int) (display.getHeight() * 0.35); // 高度设置为屏幕的0.35
		layoutParams.width = (int) (display.getWidth() * 0.95); // 宽度设置为屏幕的0.95
		layoutParams.alpha = 1.0f; // 设置本身透明度
		window.setAttributes(layoutParams);
	}

	/**
	 * OK opens the main tab. Cancel closes the dialog and finishes the owning LogOutDialog.
	 */
	@Override
	public final void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_ok:

                // OK neither dismisses this dialog nor finishes the owning LogOutDialog; it only
                // calls openMainTab.
                CommonUtil.openMainTab(context);
                break;

            case R.id.btn_no:
                dismiss();
                dialog.finish();
                break;

            default:
                break;
        }
    }

	@Override
	public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back finishes the owning LogOutDialog, and the key event is then still handed to the
            // Dialog's default onKeyDown, whose result is returned.
            dialog.finish();
        }
        return super.onKeyDown(keyCode, event);
    }

}
