/*
 * Shows a confirmation dialog that clears cached data when OK is pressed. The constructor inflates
 * dialog_update, relabels its message and buttons, and sizes the window from the owning activity's
 * display. onClick then either clears activity.store and deletes JPG files under a fixed
 * directory, or only dismisses.
 */
package ct.bestone.fb.activity;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import ct.bestone.fb.commond.CommonUtil;

/**
 * 清除缓存提示
 */
final class ClearCacheConfirmDialog extends Dialog implements View.OnClickListener {
    final MoreActivity  activity;
	private Window window = null;
	private Button okButton;
	private Button cancelButton;
    private Context context;
	private TextView messageText;


	public ClearCacheConfirmDialog(MoreActivity activity, Context context) {
		super(context, R.style.dialog);
        this.activity = activity;
		this.context = context;
		// 隐藏标题栏
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_update);

		okButton = (Button) findViewById(R.id.btn_ok);
		cancelButton = (Button) findViewById(R.id.btn_no);
		messageText = (TextView) findViewById(R.id.text_version);
		okButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
		messageText.setText("你确定要清除所有缓存？");
        okButton.setText("确定");
        cancelButton.setText("取消");
		Display display = activity.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高度
		// 通过Display对象获取显示边界
		window = getWindow(); // 得到对话框
		// 将属性设置给窗体
		WindowManager.LayoutParams layoutParams = window.getAttributes();
		layoutParams.x = 0;
		layoutParams.y = 0;
		// The size comes from the owning activity's display. On a 1080 x 1920 screen the window is
		// (int)(1920 * 0.4) = 768 high and (int)(1080 * 0.95) = 1026 wide.
		layoutParams.height = (int) (display.getHeight() * 0.4); // 高度设置为屏幕的0.4
		layoutParams.width = (int) (display.getWidth() * 0.95); // 宽度设置为屏幕的0.95
		layoutParams.alpha = 1.0f; // 设置本身透明度
		window.setAttributes(layoutParams);
	}

	@Override
	public final void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_ok:

                // The store is cleared first, then the image files are deleted, then the dialog is
                // dismissed. The success toast shows only after both clearing calls return.
                activity.store.clearAll();
                // 清除缓存图片的方法
                CommonUtil.deleteJpgFiles("/sdcard/law-secretary");
                dismiss();
                Toast.makeText(context, "清除缓存成功", 1000).show();
                break;
            case R.id.btn_no:
                dismiss();
                break;
            default:
                break;
        }
    }

}
