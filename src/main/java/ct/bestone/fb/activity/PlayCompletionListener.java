package ct.bestone.fb.activity;

import android.media.MediaPlayer;

final class PlayCompletionListener implements android.media.MediaPlayer.OnCompletionListener {
    final RightsInfoActivity activity;

    PlayCompletionListener(RightsInfoActivity activity)
    {
        this.activity = activity;
    }

    /**
     * The button icon and the playing flag are reset, so the next click plays again.
     */
    public final void onCompletion(MediaPlayer mp)
    {
        activity.playing = false;
        activity.playButton.setBackgroundResource(R.drawable.play);
    }
}
