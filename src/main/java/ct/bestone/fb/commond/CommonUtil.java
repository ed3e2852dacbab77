/*
 * Stateless static helpers used across screens for hashing, connectivity, list sizing, text
 * normalising, leaving the app and clearing cached images. Only createSignedToken builds on
 * another helper, applying md5 twice.
 */
package ct.bestone.fb.commond;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import ct.bestone.fb.activity.MainTabActivity;

import java.io.File;
import java.security.MessageDigest;

public final class CommonUtil {

	// The sign sent with userId: md5 of the md5 password the server got at register or login,
	// so the server checks sign == md5(stored password) without ever holding the plain one.
	public static String createSignedToken(String password) {
		return md5(md5(password));
	}

	public static String md5(String s) {
		try {
			// Each byte is masked with 0xff before formatting, otherwise a negative byte such as
			// -1 would print as ffffffff instead of ff. The result is always 32 lowercase hex
			// characters.
			byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder();
			for (int i = 0; i < digest.length; i++) {
				sb.append(String.format("%02x", digest[i] & 0xff));
			}
			return sb.toString();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// getActiveNetworkInfo returns null when no network is active, which counts as unavailable
		// here.
		NetworkInfo info = cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	public static void promptNetworkSettings(final Context context) {
		new AlertDialog.Builder(context).setTitle("网络未连接").setMessage("当前无网络，是否打开网络设置？")
				.setPositiveButton("设置", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// Opens the system wireless settings screen; "取消" only dismisses the
						// dialog.
						context.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
					}
				}).setNegativeButton("取消", null).show();
	}

	public static void fitListViewHeight(ListView listView) {
		ListAdapter adapter = listView.getAdapter();
		if (adapter == null)
			return;
		int height = 0;
		for (int i = 0; i < adapter.getCount(); i++) {
			// Each row is built fresh with a null convertView and measured unconstrained, since
			// measure(0, 0) means UNSPECIFIED both ways. Dividers are added between rows only.
			// Example: three 40px rows with a 1px divider give 40+40+40+1+1 = 122.
			View item = adapter.getView(i, null, listView);
			item.measure(0, 0);
			height += item.getMeasuredHeight();
			if (i > 0)
				height += listView.getDividerHeight();
		}
		// The list must already have layout params. It then becomes tall enough to show every row
		// without scrolling.
		ViewGroup.LayoutParams params = listView.getLayoutParams();
		params.height = height;
		listView.setLayoutParams(params);
	}

	public static String toHalfWidth(String s) {
		if (s == null)
			return null;
		char[] c = s.toCharArray();
		for (int i = 0; i < c.length; i++) {
			if (c[i] == '\u3000') {
				c[i] = ' ';
			} else if (c[i] >= '\uFF01' && c[i] <= '\uFF5E') {
				c[i] = (char) (c[i] - 0xFEE0);
			}
		}
		return new String(c);
	}

	public static String normalizeText(String s) {
		// null becomes the empty string, so callers can trim and compare without a null check.
		return s == null ? "" : s.trim();
	}

	// Exit: MainTabActivity finishes in onNewIntent when exitRequested is set and no "current" extra comes
	public static void openMainTab(Context context) {
		MainTabActivity.exitRequested = true;
		Intent intent = new Intent(context, MainTabActivity.class);
		// CLEAR_TOP with SINGLE_TOP finishes the activities above an existing MainTabActivity and
		// delivers this intent to its onNewIntent instead of creating a new instance.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		// Starting an activity from a context that is not an Activity requires NEW_TASK.
		if (!(context instanceof Activity))
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	public static void deleteJpgFiles(String dir) {
		// listFiles returns null when dir is missing or not a directory. Only files directly
		// inside whose names end in .jpg are deleted, and subfolders are left alone.
		File[] files = new File(dir).listFiles();
		if (files == null)
			return;
		for (int i = 0; i < files.length; i++) {
			if (files[i].isFile() && files[i].getName().endsWith(".jpg"))
				files[i].delete();
		}
	}
}
