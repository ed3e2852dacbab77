/*
 * Loads the records of one question, whose id is the first string passed to execute, and refreshes
 * the owner's detail screen. The first record drives the header: the title, the remaining ask
 * count, and the end and evaluate flags. All records then replace dataList. An empty result only
 * closes the loading dialog.
 */
package ct.bestone.fb.activity;

import android.os.AsyncTask;
import android.view.View;

import java.util.List;

import ct.bestone.fb.api.UserApi;
import ct.bestone.fb.model.CaseRecord;

final class QuestionListTask extends AsyncTask {
    final MyAskUnAwerInfoActivity owner;

    QuestionListTask(MyAskUnAwerInfoActivity myAskUnAwerInfoActivity) {
        owner = myAskUnAwerInfoActivity;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected Object doInBackground(Object... params) {
        // 取得请求参数
        String[] requestParams = (String[]) params;
        String id = requestParams[0];
        // 调用业务
        UserApi userApi = new UserApi(owner.context);
        return userApi.getMyQuestionDetail(id);

    }

    @Override
    protected void onPostExecute(Object result) {
        List<CaseRecord> records = (List<CaseRecord>) result;
        if (owner.loadingDialog != null) {
            owner.loadingDialog.close();
        }
        if (records.size() > 0) {
            owner.titleView.setText(records.get(0).getTitle());
            // The first record's remainNum is kept, and shown in the hint as the
            // remaining ask count.
            owner.remainNum = records.get(0).getRemainNum();
            owner.endFlag = records.get(0).getIsEnd();
            // isEnd "1" hides the bottom bar, and isEvaluate "1" hides the evaluate button.
            if ("1".equals(owner.endFlag)) {
                owner.bottomBar.setVisibility(View.GONE);
            }
            owner.evaluateFlag = records.get(0).getIsEvaluate();
            // Nothing here makes a hidden view visible again, so a flag of "0" leaves the button
            // or bar as it already was.
            if ("1".equals(owner.evaluateFlag)) {
                owner.evaluateButton.setVisibility(View.GONE);
            }
            // The count is read again from the record; with remainNum 3 the hint becomes "还能问3次".
            owner.askEdit.setHint("还能问" + records.get(0).getRemainNum() + "次");
            // 更新内容列表显示
            owner.dataList.clear();
            owner.dataList.addAll(records);
            owner.adapter.notifyDataSetChanged();

        }

    }

    @Override
    protected void onPreExecute() {

    }
}
