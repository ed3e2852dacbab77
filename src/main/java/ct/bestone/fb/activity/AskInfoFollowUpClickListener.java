package ct.bestone.fb.activity;

import android.view.View;
import android.widget.Toast;

final class AskInfoFollowUpClickListener implements View.OnClickListener {
    final MyAskUnAwerInfoActivity activity;

    AskInfoFollowUpClickListener(MyAskUnAwerInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // A remainNum of "0" blocks any follow-up, with the two-follow-up limit message, before the
        // input is checked.
        if ("0".equals(activity.remainNum)) {
            Toast.makeText(activity.context, "一个咨询问题最多只能追加2次", 3000).show();
            return;
        }
        // The trimmed text is checked, as the task submits it trimmed.
        if (activity.askEdit.getText().toString().trim().length() > 0) {
            new AskInfoFollowUpTask(activity).execute();
        } else {
            Toast.makeText(activity.context, "请输入内容后再提交", 3000).show();
        }
    }
}
