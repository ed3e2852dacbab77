package ct.bestone.fb.activity;

import android.content.Intent;
import android.view.View;

final class CommentClickListener implements View.OnClickListener {
    final RightsInfoActivity activity;

    CommentClickListener(RightsInfoActivity activity)
    {
        this.activity = activity;
    }

    /**
     * Playback is paused before leaving. The comment screen receives the rightsinforId as
     * contentId and "2" as commentType.
     */
    public final void onClick(View view)
    {
        RightsInfoActivity.pausePlayback(activity);
        Intent intent = new Intent();
        intent.setClass(activity.context, CommendActivity.class);
        intent.putExtra("contentId", activity.rightsBean.getRightsinforId());
        intent.putExtra("commentType", "2");
        activity.startActivity(intent);
    }
}
