/*
 * Confirmation dialog for deleting a favourite from the popular-law collection list. It shows a
 * yes/no prompt in the dialog_update layout. Confirm starts a CollectPopularDeleteTask for the
 * owning activity, and cancel just dismisses. The window size is taken once, in the constructor,
 * from the activity's default display.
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

final class CollectPopularDeleteDialog extends Dialog implements View.OnClickListener {
	/**
	 * 所属Activity
	 */
	final CollectPopularActivity activity;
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
	public CollectPopularDeleteDialog(CollectPopularActivity activity, Context context) {
		super(context, R.style.dialog);
		this.activity = activity;
		this.context = context;
		// The title feature must be dropped before setContentView, because the platform refuses
		// feature requests after content is set.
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

		// The dialog takes 40% of the screen height and 95% of its width, for example 768 by 1026
		// pixels on a 1920 by 1080 display.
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
				// The dialog is not dismissed here. The delete task closes it through
				// activity.deleteDialog only on success.
				new CollectPopularDeleteTask(this.activity).execute(new String[0]);
				break;
			case R.id.btn_no:
				// Cancel closes the dialog without touching deleteId or starting any task.
				this.dismiss();
				break;
			default:
				break;					 
		}
	}
}
