/*
 * Stand-in for the Umeng analytics SDK's session calls, which no registry serves:
 * a = onPause, b = onResume, c = onCreate. Calls are accepted and nothing is sent.
 */
package com.umeng.a;

import android.content.Context;

public class a {

	public static void a(Context context) {
	}

	public static void b(Context context) {
	}

	public static void c(Context context) {
	}
}
