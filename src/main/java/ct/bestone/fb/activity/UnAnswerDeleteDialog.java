/*
 * Asks the user to confirm deleting a consultation in MyAskUnAnswerActivity. It reuses the
 * dialog_update layout, gives its message and two buttons new text, and sizes its window from the
 * default display. Confirm starts an UnAnswerDeleteTask for activity.deleteId, and cancel only
 * dismisses the dialog.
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

import ct.bestone.fb.R;

final class UnAnswerDeleteDialog extends Dialog implements View.OnClickListener {
    /**
     * The owning activity supplies the display size and the delete id, and it receives the task
     * that this dialog starts.
     */
    final MyAskUnAnswerActivity activity;
    private Context context;
    private TextView messageView;
    private Button confirmButton;
    private Button cancelButton;
    private Window window = null;

    public UnAnswerDeleteDialog(MyAskUnAnswerActivity activity, Context context) {
        super(context, R.style.dialog);
        this.activity = activity;
        this.context = context;
        // This has to be called before setContentView, because the platform throws once the
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_update);
        confirmButton = (Button) findViewById(R.id.btn_ok);
        cancelButton = (Button) findViewById(R.id.btn_no);
        messageView = (TextView) findViewById(R.id.text_version);
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        messageView.setText("是否删除我的咨询？");
        confirmButton.setText("确定");
        cancelButton.setText("取消");
        Display display = activity.getWindowManager().getDefaultDisplay();
        window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        lp.y = 0;
        // The window is 40% of the display height and 95% of its width, truncated to int. On a
        // 720x1280 display this gives 512 high and 684 wide.
        lp.height = (int) (display.getHeight() * 0.4);
        lp.width = (int) (display.getWidth() * 0.95);
        lp.alpha = 1.0f;
        window.setAttributes(lp);
    }

    /**
     * Confirm does not dismiss the dialog here. The delete task dismisses it through
     * activity.deleteDialog, and only when the delete succeeds.
     */
    @Override
    public final void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_ok:
                new UnAnswerDeleteTask(activity).execute();
                break;
            case R.id.btn_no:
                dismiss();
                break;
        }
    }
}
