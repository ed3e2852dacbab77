/*
 * Started service that, when created, runs an UpdateCheckThread with itself as the argument;
 * onBind returns null, so it cannot be bound.
 */
package ct.bestone.fb.service;

import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.IBinder;

/**
 * 周期提醒服务: checks for a newer version once it is created.
 */
public class GHService extends Service {
	String downloadUrl;

	/**
	 * Same test as MoreActivity.isLatestVersion: false only when the installed versionCode is
	 * lower than the given one.
	 */
	boolean isLatestVersion(String serverVersionCode) {
		// If the package lookup fails, the code stays 0. Example: installed 5 with server "5" or
		// "4" gives true, and with "6" gives false.
		int versionCode = 0;
		try {
			versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
		}
		return String.valueOf(versionCode).equals(serverVersionCode) || versionCode > Integer.parseInt(serverVersionCode);
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		new UpdateCheckThread(this).start();
	}
}
