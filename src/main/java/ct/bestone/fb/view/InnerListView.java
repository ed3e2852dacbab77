/*
 * ListView tied to a PullToRefreshListView, which takes over footer and empty-view handling for
 * it.
 */
package ct.bestone.fb.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

final class InnerListView extends ListView implements EmptyViewAttacher {
	public InnerListView(PullToRefreshListView pullView, Context context,
                         AttributeSet attrs) {
		super(context, attrs);
        this.pullView =pullView;
	}

	@Override
	public final void attach(View emptyView) {
		// Calls ListView's own setEmptyView, which the override below redirects to the owner.
		super.setEmptyView(emptyView);
	}

	@Override
	public final ContextMenu.ContextMenuInfo getContextMenuInfo() {
		return super.getContextMenuInfo();
	}

	@Override
	public final void setAdapter(ListAdapter adapter) {
		// The footer goes in before super.setAdapter, which older ListView releases require, and
		// the owner is told once it is added.
		if ((!this.pullView.footerAdded) && (this.pullView.footerView != null)) {
			addFooterView(this.pullView.footerView, null, false);
			this.pullView.onFooterViewAdded();
		}
		super.setAdapter(adapter);
	}

	@Override
	public final void setEmptyView(View emptyView) {
		this.pullView.setEmptyView(emptyView);
	}
    private final PullToRefreshListView pullView;
}
