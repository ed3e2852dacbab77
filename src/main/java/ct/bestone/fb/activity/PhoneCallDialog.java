/*
 * Confirmation dialog that asks whether to place a phone call. Confirming starts a call intent to
 * the activity's input number, and either button then dismisses the dialog. The constructor builds
 * the layout, wires both buttons to this dialog's own onClick, and sizes the window from the
 * display.
 */
package ct.bestone.fb.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

final class PhoneCallDialog extends Dialog implements View.OnClickListener {
    final RegisterPayActivity activity;
    private Button cancelButton;
    private Button confirmButton;
    private Context context;
    private Window dialogWindow;
    private TextView messageView;

    public PhoneCallDialog(final RegisterPayActivity activity, Context context) {
        super(context, R.style.dialog);
        this.dialogWindow = null;
        this.activity = activity;
        this.context = context;
        // Window features must be requested before setContentView, so this call must come first.
        requestWindowFeature(1);
        setContentView(R.layout.dialog_update);
        this.confirmButton = (Button) findViewById(R.id.btn_ok);
        this.cancelButton = (Button) findViewById(R.id.btn_no);
        this.messageView = (TextView) findViewById(R.id.text_version);
        this.confirmButton.setOnClickListener(this);
        this.cancelButton.setOnClickListener(this);
        this.messageView.setText("是否拨打电话？");
        this.confirmButton.setText("确定");
        this.cancelButton.setText("取消");
        Display display = activity.getWindowManager().getDefaultDisplay();
        this.dialogWindow = getWindow();
        WindowManager.LayoutParams lp = this.dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        // Sized as fractions of the default display: on a 1000 by 2000 pixel screen, the window is
        // 950 wide and 800 high.
        lp.height = (int) (display.getHeight() * 0.4d);
        lp.width = (int) (display.getWidth() * 0.95d);
        lp.alpha = 1.0f;
        this.dialogWindow.setAttributes(lp);
    }

    @Override
    public final void onClick(View view) {
        // Views other than the two buttons match no case and leave the dialog open.
        switch (view.getId()) {
            case R.id.btn_ok:
                Intent intent = new Intent();
                intent.setAction("android.intent.action.CALL");
                // The number is read from the activity's input value at click time, with the tel
                // scheme in front.
                intent.setData(Uri.parse("tel:" + activity.input));
                context.startActivity(intent);
                // falls through: the dialog is dismissed after placing the call
            case R.id.btn_no:
                dismiss();
                break;
        }
    }
}
