/*
 * Update-check screen driven by a VersionInfo passed in the "version" extra. A non-empty download
 * URL opens an UpdateDialog bound to this activity. An empty URL shows a cancel-proof "already
 * latest" alert whose button goes to UpdateNoopListener. The static helpers either stop GHService
 * and finish, or open the file at apkPath with the package-archive MIME type so the system
 * installer handles it.
 */
package ct.bestone.fb.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;

import java.io.File;

import ct.bestone.fb.model.VersionInfo;
import ct.bestone.fb.service.GHService;

/**
 * 检查更新
 * 
 */
public class UpdateVesrion extends Activity{
	VersionInfo version;
	ProgressDialog progressDialog;
	int downloadedBytes = 0;
	UpdateDownloadThread downloadThread;
	long totalBytes;
	/**
	 * This fixed path on external storage is the same file that installApk opens.
	 */
	String apkPath = Environment.getExternalStorageDirectory() + "/law-secretary.apk";
	Handler handler;
	
	//停止后台服务并关闭页面
	static void stopServiceAndFinish(UpdateVesrion activity) {
		activity.stopService(new Intent(activity, GHService.class));
		activity.finish();
	}
	
	//安装下载好的apk
	static void installApk(UpdateVesrion activity) {
		Intent intent = new Intent();
		intent.setAction("android.intent.action.VIEW");
		intent.setDataAndType(Uri.fromFile(new File(activity.apkPath)), "application/vnd.android.package-archive");
		activity.startActivity(intent);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.v("update", "onCreate");
		Bundle bundle = this.getIntent().getExtras();
		if(bundle != null){
			version = (VersionInfo)bundle.getSerializable("version");
		}
		handler = new UpdateMessageHandler(this);
		
		// version is read without a check, so the "version" extra is required. An empty URL is
		// what signals that no update exists.
		String downloadUrl = version.getDownloadUrl();
		if(!downloadUrl.equals("")){
			//弹出更新提示
			UpdateDialog dialog = new UpdateDialog(this,this);
			dialog.show();
		}else{
			//已经是最新版本
			new AlertDialog.Builder(this)
			  .setCancelable(false)
			  .setTitle("法律秘书提示")
			  .setMessage("您目前使用的版本已是最新版本！")
			  .setPositiveButton("确定", new UpdateNoopListener(this))
			  .show();
		}
	}
	
	@Override
	protected void onPause() {
		super.onPause();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}
	
}
