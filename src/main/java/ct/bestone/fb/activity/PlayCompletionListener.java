package ct.bestone.fb.activity;

import android.media.MediaPlayer;

final class PlayCompletionListener implements android.media.MediaPlayer.OnCompletionListener {
    final RightsInfoActivity activity;

    PlayCompletionListener(RightsInfoActivity rightsinfoactivity)
    {
        activity = rightsinfoactivity;
    }

    /**
     * Only the button icon is reset here. The playing flag is left untouched.
     */
    public final void onCompletion(MediaPlayer mediaplayer)
    {
        activity.playButton.setBackgroundResource(R.drawable.play);
    }
}
