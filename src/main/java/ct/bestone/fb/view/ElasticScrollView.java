package ct.bestone.fb.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ScrollView;

/**
 * A scroll view whose one child gets a pull-to-refresh header on top. Pulled down at the top past
 * the header's height and released, it calls the listener and keeps the header until
 * onRefreshComplete.
 */
public class ElasticScrollView extends ScrollView {
	private final PullToRefreshHeader header;
	private final int headerHeight;
	private VoidCallback onRefreshListener;
	private boolean releaseToRefresh;
	private boolean refreshing;
	private float startY = -1;

	public ElasticScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.header = new PullToRefreshHeader(context, 1, "松开刷新", "下拉刷新", "正在刷新");
		this.header.resetState();
		this.header.measure(0, 0);
		this.headerHeight = this.header.getMeasuredHeight();
		PullToRefreshBase.showHeader(this.header, 0, this.headerHeight);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		((ViewGroup) getChildAt(0)).addView(this.header, 0);
	}

	public void setOnRefreshListener(VoidCallback listener) {
		this.onRefreshListener = listener;
	}

	public void onRefreshComplete() {
		this.refreshing = false;
		this.header.resetState();
		PullToRefreshBase.showHeader(this.header, 0, this.headerHeight);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_MOVE:
			if (!this.refreshing && getScrollY() == 0) {
				if (this.startY < 0)
					this.startY = event.getY();
				// the header follows half the finger's travel
				int pulled = Math.round((event.getY() - this.startY) / 2);
				if (pulled > 0) {
					PullToRefreshBase.showHeader(this.header, pulled, this.headerHeight);
					if (!this.releaseToRefresh && pulled > this.headerHeight) {
						this.releaseToRefresh = true;
						this.header.showReleaseHint();
					} else if (this.releaseToRefresh && pulled <= this.headerHeight) {
						this.releaseToRefresh = false;
						this.header.showPullHint();
					}
					return true;
				}
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			this.startY = -1;
			if (this.releaseToRefresh) {
				this.releaseToRefresh = false;
				this.refreshing = true;
				PullToRefreshBase.showHeader(this.header, this.headerHeight, this.headerHeight);
				this.header.showRefreshing();
				if (this.onRefreshListener != null)
					this.onRefreshListener.onAction();
			} else if (!this.refreshing) {
				PullToRefreshBase.showHeader(this.header, 0, this.headerHeight);
			}
			break;
		}
		return super.onTouchEvent(event);
	}
}
