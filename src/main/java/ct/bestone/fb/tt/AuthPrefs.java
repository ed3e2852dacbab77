/*
 * Each accessor opens the same private preferences file by name. Getters fall back to "", and
 * setters commit each value on its own at once.
 */
package ct.bestone.fb.tt;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The Weibo bindings, kept in the preferences "AuthoSharePreference": the Tencent token, expiry,
 * open id and open key, and the Sina token, secret, expiry and open id. An absent value reads "".
 */
public final class AuthPrefs {
	static final String PREFS_NAME = "AuthoSharePreference";

	private static String get(Context context, String key) {
		return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(key, "");
	}

	private static void put(Context context, String key, String value) {
		SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
		editor.putString(key, value);
		// commit writes synchronously before returning, so a value is stored before the next
		// screen reads it; several setters in a row make several separate writes.
		editor.commit();
	}

	public static String getAccessToken(Context context) {
		// Tencent entries use plain keys while Sina ones carry the "sina_" prefix, so the two
		// bindings never overwrite each other.
		return get(context, "access_token");
	}

	/**
	 * Reads the "open_key" entry, the same one setOpenKey writes.
	 */
	public static String getAccessKey(Context context) {
		return get(context, "open_key");
	}

	public static void setAccessToken(Context context, String value) {
		put(context, "access_token", value);
	}

	public static void setExpiresIn(Context context, String value) {
		put(context, "expires_in", value);
	}

	public static void setOpenId(Context context, String value) {
		put(context, "open_id", value);
	}

	public static void setOpenKey(Context context, String value) {
		put(context, "open_key", value);
	}

	public static String getSinaOpenId(Context context) {
		return get(context, "sina_open_id");
	}

	public static String getSinaAccessToken(Context context) {
		return get(context, "sina_access_token");
	}

	public static void setSinaAccessToken(Context context, String value) {
		put(context, "sina_access_token", value);
	}

	public static void setSinaTokenSecret(Context context, String value) {
		put(context, "sina_token_secret", value);
	}

	public static void setSinaExpiresIn(Context context, String value) {
		put(context, "sina_expires_in", value);
	}
}
