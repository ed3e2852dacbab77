package ct.bestone.fb.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

/**
 * The top header is the list's one header row, so item positions start at 1; the bottom header
 * is the footer InnerListView adds before the adapter.
 */
public class PullToRefreshListView extends PullToRefreshBase {
	boolean footerAdded;
	View footerView;

	public PullToRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		if (this.headerLayout != null)
			((ListView) this.refreshableView).addHeaderView(this.headerLayout, null, false);
		this.footerView = this.footerLayout;
	}

	@Override
	protected final View createRefreshableView(Context context, AttributeSet attrs) {
		return new InnerListView(this, context, attrs);
	}

	final void onFooterViewAdded() {
		this.footerAdded = true;
	}

	public final void setEmptyView(View emptyView) {
		if (emptyView.getParent() == null)
			addView(emptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		((EmptyViewAttacher) this.refreshableView).attach(emptyView);
	}

	@Override
	final boolean isReadyForPullDown() {
		ListView listView = (ListView) this.refreshableView;
		View first = listView.getChildAt(0);
		return listView.getFirstVisiblePosition() == 0 && (first == null || first.getTop() >= 0);
	}

	@Override
	final boolean isReadyForPullUp() {
		ListView listView = (ListView) this.refreshableView;
		View last = listView.getChildAt(listView.getChildCount() - 1);
		return last == null || listView.getLastVisiblePosition() == listView.getCount() - 1
				&& last.getBottom() <= listView.getHeight();
	}

	@Override
	final void scrollHeaderTo(int y) {
		super.scrollHeaderTo(y);
		// a growing footer row would grow out of sight below the list
		if (this.currentMode == 2)
			((ListView) this.refreshableView).setSelection(((ListView) this.refreshableView).getCount() - 1);
	}
}
