/*
 * Opens MainTabActivity with the "current" extra set to "3", then finishes MyAskTabActivity so
 * that it does not remain behind the main screen.
 */
package ct.bestone.fb.activity;

import android.content.Intent;
import android.view.View;

// 点击返回主页
final class AskTabToMainClickListener implements View.OnClickListener {
    final MyAskTabActivity activity;

    AskTabToMainClickListener(MyAskTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity.context, MainTabActivity.class);
        intent.putExtra("current", "3");
        activity.startActivity(intent);
        activity.finish();
    }
}
