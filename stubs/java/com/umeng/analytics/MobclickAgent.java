/*
 * Stand-in for the Umeng analytics SDK's MobclickAgent, which no registry serves:
 * calls are accepted and nothing is sent.
 */
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

	public static void c(Context context) {
	}

	public static void onPause(Context context) {
	}

	public static void onResume(Context context) {
	}
}
