/*
 * Back button handler that only calls finish on MyAskUnAwerInfoActivity, which closes that screen.
 */
package ct.bestone.fb.activity;

import android.view.View;

/**
 * @comment 点击返回按钮关闭Activity
 */
final class AskInfoBackClickListener implements View.OnClickListener {
    final MyAskUnAwerInfoActivity activity;

    AskInfoBackClickListener(MyAskUnAwerInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }

}
