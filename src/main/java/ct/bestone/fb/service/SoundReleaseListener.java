/*
 * Releasing on completion frees the player's resources without the caller having to keep a
 * reference to it.
 */
package ct.bestone.fb.service;

import android.media.MediaPlayer;

/**
 * Releases a push sound's player once the sound has played to its end.
 */
final class SoundReleaseListener implements MediaPlayer.OnCompletionListener {

	public final void onCompletion(MediaPlayer player) {
		player.release();
	}
}
