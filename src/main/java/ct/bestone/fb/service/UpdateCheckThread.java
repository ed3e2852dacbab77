/*
 * Asks UserApi for the latest version. When GHService says this build is not the latest and
 * external storage is mounted, it waits 1.8 seconds, stores the download URL on the service and
 * opens UpdateVesrion with the VersionInfo. Any exception, including a null VersionInfo, is
 * caught, so a failed check shows nothing.
 */
package ct.bestone.fb.service;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;

import ct.bestone.fb.activity.UpdateVesrion;
import ct.bestone.fb.model.VersionInfo;
import ct.bestone.fb.api.UserApi;

final class UpdateCheckThread extends Thread {
	final GHService service;

	UpdateCheckThread(GHService service) {
		super();
		this.service = service;
	}

	public final void run() {
		try {
			UserApi api = new UserApi(service);
			VersionInfo versionInfo = api.getVersionInfo();
			if (!service.isLatestVersion(versionInfo.getVersionCode())
					&& (Environment.getExternalStorageState()
							.equals(Environment.MEDIA_MOUNTED))) {

				sleep(1800L);

				service.downloadUrl = versionInfo.getDownloadUrl();
				Intent intent = new Intent(service, UpdateVesrion.class);
				// NEW_TASK is needed because the activity is started from a service context rather
				// than from an activity.
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				Bundle bundle = new Bundle();
				bundle.putSerializable("version", versionInfo);
				intent.putExtras(bundle);
				service.startActivity(intent);
			}
		} catch (Exception e) {
			// 检查更新失败时忽略
		}
	}
}
