/*
 * Opens the answer detail screen for a tapped search result.
 */
package ct.bestone.fb.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import ct.bestone.fb.model.Lawsuit;

// 点击搜索结果列表的每项，依旧会显示底层详细列表的内容
final class AnswerdListSearchItemClickListener implements
		AdapterView.OnItemClickListener {
	final AnswerdListSearchActivity activity;

	AnswerdListSearchItemClickListener(
			AnswerdListSearchActivity searchActivity) {
		this.activity = searchActivity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		Lawsuit lawSuit = (Lawsuit) parent.getItemAtPosition(position);
		Intent intent = new Intent();
		// Only quizId is sent here, with no "title" extra, so the detail screen's title comes from
		// the first loaded record.
		intent.putExtra("quizId", lawSuit.getQuizId());
		intent.setClass(activity.context, AnswerdListInfoActivity.class);
		activity.startActivity(intent);
	}

}
