/*
 * Handles the back and comment buttons of the news detail screen by comparing the clicked view
 * with the owner's button fields. Back finishes the activity. When the news came from a
 * notification, back first opens the main tab screen. Comment opens the comment screen for the
 * current news.
 */
package ct.bestone.fb.activity;

import android.content.Intent;
import android.view.View;

// 定义了监听类
final class NewsInfoClickListener implements View.OnClickListener {
    final NewsInfoActivity owner;

    NewsInfoClickListener(NewsInfoActivity newsInfoActivity) {
        owner = newsInfoActivity;
    }

    // 实现监听处理
    public void onClick(final View v) {
        // These are two separate if checks, not else-if; a view that matches neither button does
        // nothing.
        if (v == owner.backButton) {
            // 关闭窗口
            if (owner.fromNotification) {
                Intent newIntent = new Intent();
                newIntent.setClass(owner.context, MainTabActivity.class);
                newIntent.putExtra("current", "1");
                owner.startActivity(newIntent);
            }
            owner.finish();
        }
        // 跳转评论
        if (v == owner.commentButton) {
            // requestRefresh runs before the comment screen opens for this news id, with
            // commentType "1".
            NewsInfoActivity.requestRefresh(owner);
            Intent newIntent = new Intent();
            newIntent.setClass(owner.context, CommendActivity.class);
            newIntent.putExtra("contentId", owner.newsInfo.getLegalinforId());
            newIntent.putExtra("commentType", "1");
            owner.startActivity(newIntent);
        }
    }
}
