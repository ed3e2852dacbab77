/*
 * Toggles audio playback from a single button and keeps the activity's playing flag and the button
 * icon in step with each other.
 */
package ct.bestone.fb.activity;

import android.view.View;

final class PlayToggleListener implements android.view.View.OnClickListener {
    final RightsInfoActivity activity;

    PlayToggleListener(RightsInfoActivity activity)
    {
        this.activity = activity;
    }

    public final void onClick(View view)
    {
        // PlayCompletionListener resets the same flag and icon when audio ends on its own, so this
        // check stays correct after playback completes.
        if (!activity.playing)
        {
            activity.playing = true;
            activity.playButton.setBackgroundResource(R.drawable.stop);
            activity.startPlayback();
            return;
        } else
        {
            activity.playing = false;
            activity.playButton.setBackgroundResource(R.drawable.play);
            RightsInfoActivity.stopPlayback(activity);
            return;
        }
    }
}
