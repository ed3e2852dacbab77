/*
 * Turns a tapped list row into its dispute type and opens LawCommonListActivity for it.
 */
package ct.bestone.fb.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import ct.bestone.fb.model.CaseCategory;

/**
 * 案种监听
 */
final class LearnLawItemClickListener implements AdapterView.OnItemClickListener {
    final LearnLawTabActivity  activity;

	LearnLawItemClickListener(LearnLawTabActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView parent, View view, int position,
			long id) {
		// The row position indexes the parallel arrays disputeTypeNames and sequence, so each
		// needs an entry for every row. The name is sent as "name" and the sequence value as
		// "position".
		String lawName = CaseCategory.disputeTypeNames[position];
		Intent intent = new Intent();
		// 指定Intent的目标Activity
		intent.setClass(activity.getApplicationContext(),
				LawCommonListActivity.class);
		intent.putExtra("name", lawName);
		intent.putExtra("position", CaseCategory.sequence[position]);
		activity.startActivity(intent);
	}

}
