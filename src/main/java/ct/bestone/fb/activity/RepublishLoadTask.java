/*
 * Loads a page of rights records filtered by owner.status in the background and merges it into the
 * republish list on the UI thread. It then updates the footer, notifies the adapter and ends the
 * refresh.
 */
package ct.bestone.fb.activity;

import android.os.AsyncTask;
import android.view.View;

import java.util.List;

import ct.bestone.fb.api.UserApi;
import ct.bestone.fb.model.Form;

final class RepublishLoadTask extends AsyncTask {
		final MyRightsRepublishActivity owner;

		RepublishLoadTask(MyRightsRepublishActivity myRightsRepublishActivity) {
				super();
				owner = myRightsRepublishActivity;
		}

		@SuppressWarnings("unchecked")
		@Override
		protected Object doInBackground(Object... params) {
				// 取得请求参数
				String[] pageParams = (String[]) params;
				String page = pageParams[0];
				String pageSize = pageParams[1];
				// 调用业务
				UserApi userApi = new UserApi(owner.context);
				return userApi.getUserRights(page, pageSize, owner.status);
		}

		@Override
		protected void onPostExecute(Object result) {
				List<Form> nList = (List<Form>) result;
				if (owner.loadingDialog != null) {
						owner.loadingDialog.close();
				}
				// 更新内容列表显示
				if (nList.size() > 0 && owner.page == 1) {
						owner.dataList.clear();
						owner.dataList.addAll(nList);
				} else if (nList.size() > 0 && owner.page != 1) {
						owner.dataList.addAll(nList);
				} else if (nList.size() == 0 && owner.page == 1) {
						owner.dataList.clear();
				}

				// 返回满 20 条时显示“更多”底部视图
				if (nList.size() == 20) {
						if (!owner.hasMoreFooter()) {
								owner.listView.addFooterView(owner.footerView);
						}
				} else {
						if (owner.hasMoreFooter()) {
								owner.listView.removeFooterView(owner.footerView);
						}
				}
				owner.moreText.setText("更多");
				owner.progressBar.setVisibility(View.GONE);

				owner.adapter.notifyDataSetChanged();
				owner.refreshListView.onRefreshComplete();
		}

		@Override
		protected void onPreExecute() {

		}
}
