/*
 * Fetches one page of comments for the activity's commentType and contentId and merges them into
 * the list. Page 1 replaces the items and later pages append to them. The count label is taken
 * from the first returned comment.
 */
package ct.bestone.fb.activity;

import android.os.AsyncTask;
import android.view.View;

import java.util.List;

import ct.bestone.fb.api.UserApi;
import ct.bestone.fb.model.Contact;

final class CommendLoadTask extends AsyncTask<Object, Object, Object>{
	final CommendActivity activity;

	CommendLoadTask(CommendActivity activity){
		this.activity = activity;
	}

	@Override
	protected Object doInBackground(Object... params) {
		String[] args = (String[]) params;
		UserApi api = new UserApi(this.activity.context);
		return api.getCommentList(this.activity.commentType, this.activity.contentId, args[0], args[1]);
	}
	
	@Override
	protected void onPostExecute(Object result) {
		List<Contact> list = (List<Contact>) result;
		// The null check lets this task finish even when no loading dialog was created.
		if(activity.loadingDialog!=null){
			activity.loadingDialog.close();
		}
		if ((list.size() > 0) && (activity.page == 1)) {
			// The first row's getTotalItem stands for the total, so a value of 35 shows as 35条评论.
			activity.commendNumText.setText(list.get(0).getTotalItem()+"条评论");
			activity.items.clear();
			activity.items.addAll(list);
		} else if ((list.size() > 0) && (activity.page != 1)) {
			activity.commendNumText.setText(list.get(0).getTotalItem()+"条评论");
			activity.items.addAll(list);
		}
		// The check looks at the whole list, not just this page. The label falls to zero only when
		// no comments are held at all.
		if (activity.items.size() == 0) {
			activity.commendNumText.setText("0条评论");
		}
		activity.moreText.setText("点击查看更多评论");
		activity.progressBar.setVisibility(View.GONE);
		activity.adapter.notifyDataSetChanged();
		activity.refreshListView.onRefreshComplete();
		
		// The footer shows only after a full page of 20 comments.
		if (list.size() == 20) {
			activity.footerView.setVisibility(View.VISIBLE);
		} else {
			activity.footerView.setVisibility(View.GONE);
		}
	}
	
	@Override
	protected final void onPreExecute() {}
}
