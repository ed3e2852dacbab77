/*
 * Calls quit on Looper.myLooper(), so it must run on a thread that has a prepared looper.
 */
package ct.bestone.fb.activity;

import android.os.Looper;

/**
 * Posted by an upload thread to its own looper: ends that thread's Looper.loop() once its toasts
 * have had their time.
 */
final class LooperQuitRunnable implements Runnable {

	@Override
	public final void run() {
		Looper.myLooper().quit();
	}
}
