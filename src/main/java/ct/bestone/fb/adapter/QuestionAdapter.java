/*
 * Adds nothing to AnswerdListAdapter: items must be Lawsuit objects and keywords are marked the
 * same way.
 */
package ct.bestone.fb.adapter;

import android.content.Context;
import android.widget.ListView;

import java.util.List;

/**
 * Lists the user's own questions, in the rows of AnswerdListAdapter.
 */
public final class QuestionAdapter extends AnswerdListAdapter {

	public QuestionAdapter(Context context, List items, ListView listView) {
		super(context, items, listView);
	}
}
