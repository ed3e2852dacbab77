package ct.bestone.fb.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

final class InnerListView extends ListView implements EmptyViewAttacher {
	public InnerListView(PullToRefreshListView paramContext, Context arg3,
                         AttributeSet paramAttributeSet) {
		super(arg3, paramAttributeSet);
        this.pullView =paramContext;
	}

	@Override
	public final void attach(View paramView) {
		super.setEmptyView(paramView);
	}

	@Override
	public final ContextMenu.ContextMenuInfo getContextMenuInfo() {
		return super.getContextMenuInfo();
	}

	@Override
	public final void setAdapter(ListAdapter paramListAdapter) {
		// The footer goes in before the adapter, as older ListViews accept footers only before
		// setAdapter; footerAdded guards against adding it again.
		if ((!this.pullView.footerAdded) && (this.pullView.footerView != null)) {
			addFooterView(this.pullView.footerView, null, false);
			this.pullView.onFooterViewAdded();
		}
		super.setAdapter(paramListAdapter);
	}

	@Override
	public final void setEmptyView(View paramView) {
		this.pullView.setEmptyView(paramView);
	}
    private final PullToRefreshListView pullView;
}
