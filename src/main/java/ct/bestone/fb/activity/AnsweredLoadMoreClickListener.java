/*
 * Handles the load-more button: it raises activity.page by one, shows the loading text and the
 * progress bar, and requests that page. AnsweredListLoadTask then appends the results and resets
 * the button.
 */
package ct.bestone.fb.activity;

import android.view.View;

// 更多按钮点击
final class AnsweredLoadMoreClickListener implements View.OnClickListener {
    final MyAskAnsweredActivity activity;

    AnsweredLoadMoreClickListener(MyAskAnsweredActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.page += 1;
        activity.moreText.setText("正在加载");
        activity.progressBar.setVisibility(View.VISIBLE);
        new AnsweredListLoadTask(activity).execute(String.valueOf(activity.page),
                String.valueOf(activity.pageSize));
    }

}
