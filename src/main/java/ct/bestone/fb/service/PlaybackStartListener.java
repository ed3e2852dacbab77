/*
 * Starting in onPrepared means playback begins only after the player reports its source ready.
 */
package ct.bestone.fb.service;

import android.media.MediaPlayer;

/**
 * Starts PlayerService's player once its source has been prepared.
 */
final class PlaybackStartListener implements MediaPlayer.OnPreparedListener {

	public final void onPrepared(MediaPlayer player) {
		player.start(); // 播放文件
	}
}
