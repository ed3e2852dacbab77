/*
 * Turns the download thread's messages into progress dialog updates and into non-cancelable
 * install or error alerts.
 */
package ct.bestone.fb.activity;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;

final class UpdateMessageHandler extends Handler {
        final UpdateVesrion activity;

        UpdateMessageHandler(UpdateVesrion activity) {
            super();
            this.activity = activity;
        }

        // 264: download finished, 265: progress, 272: download failed
        public final void handleMessage(Message msg) {
            switch (msg.what) {
                default:
                    return;
                case 265:
                    // Percent done, computed in long arithmetic: 512000 of 2048000 bytes gives
                    // 51200000 / 2048000 = 25.
                    this.activity.progressDialog.setProgress((int) (this.activity.downloadedBytes * 100L / this.activity.totalBytes));
                    return;
                case 264:
                    this.activity.progressDialog.dismiss();
                    // The install button calls installApk; the other button only finishes the
                    // activity.
                    new AlertDialog.Builder(this.activity).setCancelable(false).setTitle("安装").setMessage("是否覆盖安装法律秘书").setPositiveButton("安装", new UpdateInstallListener(this)).setNegativeButton("退出", new UpdateCancelListener(this)).show();
                    return;
               case 272:
                    // The progress dialog is dismissed only if one has been created.
                    if (this.activity.progressDialog != null)
                        this.activity.progressDialog.dismiss();
                    // The only button stops the service and finishes the activity.
                    new AlertDialog.Builder(this.activity).setCancelable(false).setMessage("客户端更新错误").setPositiveButton("退出", new UpdateExitListener(this)).show();
                    return;
            }
        }
    }
