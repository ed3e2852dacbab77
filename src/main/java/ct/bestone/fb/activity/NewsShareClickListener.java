/*
 * Opens a share popup for the current news, titled with the news title in 【】 brackets.
 */
package ct.bestone.fb.activity;

import android.text.Html;
import android.view.View;

import ct.bestone.fb.view.SharePopup;

final class NewsShareClickListener implements View.OnClickListener {
    final NewsInfoActivity owner;

    NewsShareClickListener(NewsInfoActivity newsInfoActivity) {
        owner = newsInfoActivity;
    }

    @Override
    public void onClick(View v) {
        // Html.fromHtml removes the markup, and the plain text is cut to 60 characters, so a
        // 150-character body is shared as its characters 0 to 59.
        String contentBrief = Html.fromHtml(owner.newsInfo.getLegalinfor()).toString();
        if (contentBrief.length() > 60) {
            contentBrief = contentBrief.substring(0, 60);
        }
        owner.popupMenu = new SharePopup(owner.context,
                owner.findViewById(R.id.all_ll), "【" + owner.newsInfo.getTitle() + "】", contentBrief);
    }

}
