/*
 * Handles the load-more button: it raises activity.page by one, shows the loading text and the
 * progress bar, and requests that page. UnAnswerListLoadTask then appends the results and restores
 * the button.
 */
package ct.bestone.fb.activity;

import android.view.View;

/**
 * @comment 更多按钮点击方法
 */
final class UnAnswerLoadMoreClickListener implements View.OnClickListener {
    final MyAskUnAnswerActivity activity;

    UnAnswerLoadMoreClickListener(MyAskUnAnswerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.page += 1;
        activity.moreText.setText("正在加载");
        activity.progressBar.setVisibility(View.VISIBLE);
        new UnAnswerListLoadTask(activity).execute(String.valueOf(activity.page),
                String.valueOf(activity.pageSize));
    }
}
