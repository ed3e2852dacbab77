package ct.bestone.fb.activity;

import android.media.MediaPlayer;

final class PlayCompletionListener implements android.media.MediaPlayer.OnCompletionListener {
    final RightsInfoActivity activity;

    PlayCompletionListener(RightsInfoActivity rightsinfoactivity)
    {
        activity = rightsinfoactivity;
    }

    /**
     * The button icon and the playing flag are reset, so the next click plays again.
     */
    public final void onCompletion(MediaPlayer mediaplayer)
    {
        activity.playing = false;
        activity.playButton.setBackgroundResource(R.drawable.play);
    }
}
