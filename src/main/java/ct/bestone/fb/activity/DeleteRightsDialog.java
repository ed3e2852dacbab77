/*
 * Shows a titleless yes/no prompt over the published-rights list, reusing the dialog_update layout
 * with its own texts. The constructor wires both buttons to this object, so onClick must tell them
 * apart by id. OK starts the delete task and leaves the dialog open; cancel simply dismisses it.
 * The window size comes from the owner's display, not from the layout.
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
 * Confirmation dialog for deleting a published item. OK runs DeleteRightsTask on owner.deleteId,
 * which the long-click listener sets before showing.
 */
final class DeleteRightsDialog extends Dialog implements
        android.view.View.OnClickListener {
    private Window window = null;
    private Button okButton;
    private Button cancelButton;
    private TextView messageText;
    private Context context;
    final MyRightsPublishedActivity owner;

    public DeleteRightsDialog(MyRightsPublishedActivity myRightsPublishedActivity, Context context) {
        super(context, R.style.dialog);
        owner = myRightsPublishedActivity;
        this.context = context;
        // Must precede setContentView, since Android rejects window feature requests once content
        // has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_update);
        okButton = (Button) findViewById(R.id.btn_ok);
        cancelButton = (Button) findViewById(R.id.btn_no);
        messageText = (TextView) findViewById(R.id.text_version);
        okButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        messageText.setText("是否删除维权爆料？");
        okButton.setText("确定");
        cancelButton.setText("取消");
        Display display = owner.getWindowManager().getDefaultDisplay();
        window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        // x and y of 0 place the window with no offset from its gravity position.
        wl.x = 0;
        wl.y = 0;
        // On a 720 by 1280 display this gives a height of 512 and a width of 684 pixels.
        wl.height = (int) (display.getHeight() * 0.4);
        wl.width = (int) (display.getWidth() * 0.95); // 宽度设置为屏幕的0.95

        wl.alpha = 1.0f; // 透明度
        window.setAttributes(wl);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btn_ok:
                // Not closed here. PublishedItemLongClickListener stored this dialog in
                // owner.deleteDialog, and DeleteRightsTask dismisses it only on success.
                new DeleteRightsTask(owner).execute(new String[0]);
                break;
            case R.id.btn_no:
                dismiss();
                break;
        }
    }
}
