/*
 * Opens the detail screen for a tapped answered question, passing its quizId and title as intent
 * extras.
 */
package ct.bestone.fb.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import ct.bestone.fb.model.Lawsuit;

//点击列表的每项跳转到详细列表页面
final class AnswerdListItemClickListener implements
		AdapterView.OnItemClickListener {
	final AnswerdListActivity activity;

	AnswerdListItemClickListener(AnswerdListActivity listActivity) {
		this.activity = listActivity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		// The cast assumes the adapter holds Lawsuit items.
		Lawsuit lawSuit = (Lawsuit) parent.getItemAtPosition(position);
		//内嵌页的前一个Activity显示的内容
		String title = lawSuit.getTitle();
		Intent intent = new Intent();
		// The extras are keyed "quizId" and "title"; the receiving screen must read the same keys.
		intent.putExtra("quizId", lawSuit.getQuizId());
		intent.putExtra("title", title);
		intent.setClass(activity.context, AnswerdListInfoActivity.class);
		activity.startActivity(intent);
	}

}
