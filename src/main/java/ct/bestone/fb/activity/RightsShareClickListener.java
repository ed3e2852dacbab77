/*
 * Builds the share panel for the complaint shown in RightsInfoActivity: the content is converted
 * from HTML to plain text, shortened, and passed with the bracketed title to a new SharePopup
 * stored on the activity.
 */
package ct.bestone.fb.activity;

import android.text.Html;
import android.view.View;

import ct.bestone.fb.view.SharePopup;

final class RightsShareClickListener implements android.view.View.OnClickListener {
    final RightsInfoActivity activity;

    RightsShareClickListener(RightsInfoActivity activity)
    {
        this.activity = activity;
    }

    /**
     * The share text is HTML-stripped and capped at 100 characters: a 150-character text keeps its
     * first 100. The title is getTitle() between two escaped characters.
     */
    public final void onClick(View view)
    {
        String text = Html.fromHtml(activity.rightsBean.getContent()).toString();
        String brief = text;
        // Text of 100 characters or fewer is kept whole.
        if (text.length() > 100)
            brief = text.substring(0, 100);
        activity.sharePopup = new SharePopup(activity.context, activity.findViewById(R.id.all_ll), "\u3010" + activity.rightsBean.getTitle() + "\u3011", brief);
    }
}
