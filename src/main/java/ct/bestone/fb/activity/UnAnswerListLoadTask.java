/*
 * Fetches one page of the user's questions, filtered by activity.isReply, off the main thread and
 * merges it into activity.dataList. The params are the page number and the page size, both as
 * strings.
 */
package ct.bestone.fb.activity;

import android.os.AsyncTask;
import android.view.View;

import java.util.List;

import ct.bestone.fb.api.UserApi;
import ct.bestone.fb.model.Lawsuit;

/**
 * @comment 未咨询列表加载任务
 */
final class UnAnswerListLoadTask extends AsyncTask<String, Object, Object> {
    final MyAskUnAnswerActivity activity;

    UnAnswerListLoadTask(MyAskUnAnswerActivity activity) {
        this.activity = activity;
    }

    @Override
    protected final void onPreExecute() {
    }

    @Override
    protected final Object doInBackground(String... params) {
        return new UserApi(activity.context).getMyQuestionLawList(params[0], params[1], activity.isReply);
    }

    @Override
    protected final void onPostExecute(Object result) {
        List<Lawsuit> list = (List<Lawsuit>) result;
        if (activity.loadingDialog != null) {
            activity.loadingDialog.close();
        }
        // Page 1 replaces the list and later pages append to it. An empty page 1 clears the list,
        // while an empty later page leaves it unchanged.
        if (list.size() > 0 && activity.page == 1) {
            activity.dataList.clear();
            activity.dataList.addAll(list);
        } else if (list.size() > 0 && activity.page != 1) {
            activity.dataList.addAll(list);
        } else if (list.size() == 0 && activity.page == 1) {
            activity.dataList.clear();
        }
        // Only a page of exactly 20 items keeps the load-more footer, and any other size removes
        // it. For example, 20 items add the footer if it is absent, and 12 items remove it.
        if (list.size() == 20) {
            if (!activity.hasFooter()) {
                activity.listView.addFooterView(activity.footerView);
            }
        } else {
            if (activity.hasFooter()) {
                activity.listView.removeFooterView(activity.footerView);
            }
        }
        activity.moreText.setText("更多");
        activity.progressBar.setVisibility(View.GONE);
        activity.adapter.notifyDataSetChanged();
        // Runs after every load, whatever started it: a refresh, a load-more click or the first
        // load.
        activity.refreshListView.onRefreshComplete();
    }
}
