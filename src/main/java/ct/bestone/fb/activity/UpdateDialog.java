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

    public UpdateDialog(UpdateVesrion paramUpdateVesrion, Context paramContext) {
        super(paramContext, R.style.dialog);
        this.activity = paramUpdateVesrion;
        this.context = paramContext;

        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.dialog_update);

        this.okButton = ((Button) findViewById(R.id.btn_ok));
        this.noButton = ((Button) findViewById(R.id.btn_no));
        this.versionText = ((TextView) findViewById(R.id.text_version));
        this.okButton.setOnClickListener(this);
        this.noButton.setOnClickListener(this);
        this.versionText.setText(this.activity.version.getReleaseNote());

        Display localDisplay = this.activity.getWindowManager().getDefaultDisplay();
        this.window = getWindow();

        WindowManager.LayoutParams localLayoutParams = this.window.getAttributes();
        localLayoutParams.x = 0;
        localLayoutParams.y = 0;
        localLayoutParams.height = (int) (localDisplay.getHeight() * 0.5D);
        localLayoutParams.width = (int) (localDisplay.getWidth() * 0.95D);
        localLayoutParams.alpha = 1.0F;

        this.window.setAttributes(localLayoutParams);
    }

    public final void onClick(View paramView) {
        switch (paramView.getId()) {
            default:
                return;
            case R.id.btn_ok:
                this.activity.updateTask = new UpdateDownloadThread(this.activity);
                this.activity.progressDialog = new ProgressDialog(this.context);
                this.activity.progressDialog.setMessage("升级中");
                this.activity.progressDialog.setCancelable(false);
                this.activity.progressDialog.setIndeterminate(false);
                this.activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                this.activity.progressDialog.setButton("取消", new UpdateDownloadCancelListener(this));
                this.activity.progressDialog.show();
                this.activity.updateTask.start();
                return;
            case R.id.btn_no:
        }
        UpdateVesrion.stopServiceAndFinish(this.activity);
    }

    public final boolean onKeyDown(int paramInt, KeyEvent paramKeyEvent) {
        if (paramInt == KeyEvent.KEYCODE_BACK)
            UpdateVesrion.stopServiceAndFinish(this.activity);
        return super.onKeyDown(paramInt, paramKeyEvent);
    }
}
