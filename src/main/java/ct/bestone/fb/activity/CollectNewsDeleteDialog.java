/*
 * Confirmation dialog for removing a favourite from the news collection list. It fills the
 * dialog_update layout with a yes/no prompt. Confirm starts a CollectNewsDeleteTask for the owning
 * activity, and cancel only dismisses. Its size is set once, in the constructor, from the
 * activity's default display.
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

/**
 * 删除收藏的提示弹出框
 */

final class CollectNewsDeleteDialog extends Dialog implements View.OnClickListener {
	/**
	 * 所属Activity
	 */
	final CollectNewsActivity activity;
	/**
	 * 对话框组件
	 */
	private Button okButton;
	private Button cancelButton;
	private TextView messageText;
	/**
	 * 对话框的窗口
	 */
	private Window window = null;
	/**
	 * 上下文环境
	 */
	private Context context;
	/**
	 * 构造方法
	 */
	public CollectNewsDeleteDialog(CollectNewsActivity activity, Context context) {
		super(context, R.style.dialog);
		this.activity = activity;
		this.context = context;
		// requestWindowFeature has to come before setContentView, because the platform rejects
		// feature requests once content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_update);
		
		okButton = (Button) findViewById(R.id.btn_ok);
		cancelButton = (Button) findViewById(R.id.btn_no);
		messageText=(TextView) findViewById(R.id.text_version);
		okButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
		messageText.setText("是否删除收藏？");
		okButton.setText("确定");
		cancelButton.setText("取消");
		
		//获取当前Activity的默认显示屏
		Display display = activity.getWindowManager().getDefaultDisplay();
		window = getWindow();
		//设置Dialog的高度跟宽度，布局位置等属性
		WindowManager.LayoutParams layoutParams = window.getAttributes();
		//设置位置
		layoutParams.x = 0;
		layoutParams.y = 0;
		// Height and width are fractions of the screen. On a 1920 by 1080 display this gives 768
		// by 1026 pixels.
		layoutParams.height=(int) (display.getHeight() * 0.4);
		layoutParams.width = (int) (display.getWidth() * 0.95);
		layoutParams.alpha=1.0f;
		
		//设置Dialog属性
		window.setAttributes(layoutParams);
		
	}
	/**
	 * 监听函数
	 */
	@Override
	public void onClick(View v) {
		switch(v.getId()){
			case R.id.btn_ok:
				// Each tap on confirm starts a new delete task, and the dialog stays open until
				// that task reports success.
				new CollectNewsDeleteTask(this.activity).execute(new String[0]);
				break;
			case R.id.btn_no:
				this.dismiss();
				break;
			default:
				break;					 
		}
	}
}
