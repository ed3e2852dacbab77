/*
 * Holds one comment row's content, time and source labels, with the adapter that created it, for
 * reuse through the row's tag.
 */
package ct.bestone.fb.adapter;

import android.widget.TextView;

public final class CommentHolder {
	final CommentListAdapter adapter;

	public CommentHolder(CommentListAdapter adapter) {
		super();
		this.adapter = adapter;
	}

	public TextView content;
	public TextView time;
	public TextView from;

}
