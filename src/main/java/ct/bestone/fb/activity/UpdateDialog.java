/*
 * Custom update prompt shown over the update activity, displaying the release note. Its confirm
 * button starts the download behind a horizontal progress dialog, while the decline button or the
 * back key stops the service and finishes the activity. The download thread and progress dialog
 * are stored on the activity, where the message handler and the cancel listener later reach them.
 */
package ct.bestone.fb.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

final class UpdateDialog extends Dialog implements View.OnClickListener {
    final UpdateVesrion activity;
    private Button noButton;
    private Button okButton;
    private TextView versionText;
    private Window window = null;
    private Context context;

    public UpdateDialog(UpdateVesrion activity, Context context) {
        super(context, R.style.dialog);
        this.activity = activity;
        this.context = context;

        // Android requires requestWindowFeature to run before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.dialog_update);

        this.okButton = (Button) findViewById(R.id.btn_ok);
        this.noButton = (Button) findViewById(R.id.btn_no);
        this.versionText = (TextView) findViewById(R.id.text_version);
        this.okButton.setOnClickListener(this);
        this.noButton.setOnClickListener(this);
        this.versionText.setText(this.activity.version.getReleaseNote());

        Display display = this.activity.getWindowManager().getDefaultDisplay();
        this.window = getWindow();

        WindowManager.LayoutParams layoutParams = this.window.getAttributes();
        layoutParams.x = 0;
        layoutParams.y = 0;
        // The window is sized from the display: on an 800 by 480 display it gets a height of 400
        // and a width of 456.
        layoutParams.height = (int) (display.getHeight() * 0.5D);
        layoutParams.width = (int) (display.getWidth() * 0.95D);
        layoutParams.alpha = 1.0F;

        this.window.setAttributes(layoutParams);
    }

    public final void onClick(View view) {
        switch (view.getId()) {
            default:
                return;
            case R.id.btn_ok:
                // The thread and progress dialog are both created and the dialog shown before
                // start, so the first progress message finds the dialog already on screen.
                this.activity.downloadThread = new UpdateDownloadThread(this.activity);
                this.activity.progressDialog = new ProgressDialog(this.context);
                this.activity.progressDialog.setMessage("升级中");
                this.activity.progressDialog.setCancelable(false);
                this.activity.progressDialog.setIndeterminate(false);
                this.activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                this.activity.progressDialog.setButton("取消", new UpdateDownloadCancelListener(this));
                this.activity.progressDialog.show();
                this.activity.downloadThread.start();
                return;
            case R.id.btn_no:
        }
        // Only the no button reaches this line, because every other case returns; it stops the
        // service and finishes the activity.
        UpdateVesrion.stopServiceAndFinish(this.activity);
    }

    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK)
            UpdateVesrion.stopServiceAndFinish(this.activity);
        // The back key triggers the same shutdown, and default key handling still runs afterwards.
        return super.onKeyDown(keyCode, event);
    }
}
