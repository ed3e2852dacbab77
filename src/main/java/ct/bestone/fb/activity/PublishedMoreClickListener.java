/*
 * Requests the next page when the footer is tapped. page is advanced before the task starts, so
 * from page 1 it fetches page 2. The footer shows the loading label and spinner until
 * PublishedRightsLoadTask resets them.
 */
package ct.bestone.fb.activity;

import android.view.View;

final class PublishedMoreClickListener implements View.OnClickListener {
    final MyRightsPublishedActivity owner;

    PublishedMoreClickListener(MyRightsPublishedActivity myRightsPublishedActivity) {
        owner = myRightsPublishedActivity;
    }

    @Override
    public void onClick(View v) {
        // 加载更多
        owner.page = owner.page + 1;
        owner.moreText.setText("正在加载");
        owner.progressBar.setVisibility(View.VISIBLE);
        new PublishedRightsLoadTask(owner).execute(new String[] {String.valueOf(owner.page),
                String.valueOf(owner.pageSize)});
    }
}
