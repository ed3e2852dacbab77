/*
 * Asks, in the shared dialog_update layout, whether to end the current question and go on to
 * evaluation. OK starts EndQuestionTask for the owner without closing anything here. That task
 * dismisses owner.endQuestionDialog and shows the evaluate dialog only after a successful result.
 * Cancel just dismisses.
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

final class EndQuestionDialog extends Dialog implements
        View.OnClickListener {
    private Window window = null;
    private Button okButton;
    private Button cancelButton;
    private TextView questionText;
    private Context context;
    final MyAskUnAwerInfoActivity owner;

    public EndQuestionDialog(MyAskUnAwerInfoActivity myAskUnAwerInfoActivity, Context context) {
        super(context, R.style.dialog);
        owner = myAskUnAwerInfoActivity;
        this.context = context;
        // Requested ahead of setContentView, because Android requires window features to be set
        // before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_update);
        okButton = (Button) findViewById(R.id.btn_ok);
        cancelButton = (Button) findViewById(R.id.btn_no);
        questionText = (TextView) findViewById(R.id.text_version);
        okButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        questionText.setText("结束问题并评价？");
        okButton.setText("确定");
        cancelButton.setText("取消");
        Display display = owner.getWindowManager().getDefaultDisplay();
        window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        wl.y = 0;
        // The window takes 40% of the display height and 95% of its width; a 480 by 800 display
        // gives 320 high and 456 wide.
        wl.height = (int) (display.getHeight() * 0.4);
        wl.width = (int) (display.getWidth() * 0.95); // 宽度设置为屏幕的0.95

        wl.alpha = 1.0f; // 透明度
        window.setAttributes(wl);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btn_ok:
                new EndQuestionTask(owner).execute(new String[0]);
                break;
            case R.id.btn_no:
                dismiss();
                break;
        }
    }
}
