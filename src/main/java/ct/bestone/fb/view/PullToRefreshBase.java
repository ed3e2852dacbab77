package ct.bestone.fb.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import ct.bestone.fb.activity.R;

/**
 * Holds the refreshable view and its headers: mode 1 pulls a header down from the top, mode 2 one
 * up from the bottom, mode 3 both. A header is shown by how far it is pulled; pulled past its own
 * height and released, it stays shown while the listener refreshes, until onRefreshComplete.
 */
public abstract class PullToRefreshBase extends LinearLayout {
	private static final int PULL_TO_REFRESH = 0;
	private static final int RELEASE_TO_REFRESH = 1;
	private static final int REFRESHING = 2;

	final int mode;
	final View refreshableView;
	PullToRefreshHeader headerLayout;
	PullToRefreshHeader footerLayout;
	int headerHeight;
	int currentMode = 1;
	private int headerScroll;
	private int state = PULL_TO_REFRESH;
	private final Handler handler = new Handler();
	private SmoothScroller smoothScroller;
	private SettleListener onRefreshListener;
	private final int touchSlop;
	private float initialY;
	private boolean dragging;

	public PullToRefreshBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PullToRefresh);
		this.mode = a.getInteger(R.styleable.PullToRefresh_mode, 1);
		if ((this.mode & 1) != 0)
			this.headerLayout = newHeader(context, 1, "下拉刷新", a);
		if ((this.mode & 2) != 0)
			this.footerLayout = newHeader(context, 2, "上拉刷新", a);
		this.refreshableView = createRefreshableView(context, attrs);
		if (a.hasValue(R.styleable.PullToRefresh_adapterViewBackground))
			this.refreshableView.setBackgroundDrawable(a.getDrawable(R.styleable.PullToRefresh_adapterViewBackground));
		a.recycle();
		addView(this.refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	private PullToRefreshHeader newHeader(Context context, int style, String pullLabel, TypedArray a) {
		PullToRefreshHeader header = new PullToRefreshHeader(context, style, "松开刷新", pullLabel, "正在刷新");
		if (a.hasValue(R.styleable.PullToRefresh_headerTextColor))
			header.setTextColor(a.getColor(R.styleable.PullToRefresh_headerTextColor, Color.BLACK));
		if (a.hasValue(R.styleable.PullToRefresh_headerBackground))
			header.setBackgroundDrawable(a.getDrawable(R.styleable.PullToRefresh_headerBackground));
		header.resetState();
		header.measure(0, 0);
		this.headerHeight = header.getMeasuredHeight();
		showHeader(header, 0, this.headerHeight);
		return header;
	}

	/**
	 * Leaves the header shown pixels high. The padding goes on its content, because a frame
	 * layout counts no negative padding.
	 */
	static void showHeader(PullToRefreshHeader header, int shown, int height) {
		header.getChildAt(0).setPadding(0, shown - height, 0, 0);
	}

	/** Made from the base constructor, before the subclass's own fields are set. */
	protected abstract View createRefreshableView(Context context, AttributeSet attrs);

	abstract boolean isReadyForPullDown();

	abstract boolean isReadyForPullUp();

	public final View getRefreshableView() {
		return this.refreshableView;
	}

	public final void setOnRefreshListener(SettleListener listener) {
		this.onRefreshListener = listener;
	}

	public final void onRefreshComplete() {
		if (this.state != PULL_TO_REFRESH) {
			this.state = PULL_TO_REFRESH;
			currentHeader().resetState();
			smoothScrollTo(0);
		}
	}

	private PullToRefreshHeader currentHeader() {
		return this.currentMode == 2 ? this.footerLayout : this.headerLayout;
	}

	/** Shows y pixels of the header being pulled. */
	void scrollHeaderTo(int y) {
		this.headerScroll = y;
		showHeader(currentHeader(), y, this.headerHeight);
	}

	private void smoothScrollTo(int y) {
		if (this.smoothScroller != null)
			this.smoothScroller.stop();
		if (this.headerScroll != y) {
			this.smoothScroller = new SmoothScroller(this, this.handler, this.headerScroll, y);
			this.handler.post(this.smoothScroller);
		}
	}

	@Override
	public final boolean onInterceptTouchEvent(MotionEvent event) {
		if (this.state == REFRESHING)
			return false;
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			this.initialY = event.getY();
			this.dragging = false;
			break;
		case MotionEvent.ACTION_MOVE:
			float dy = event.getY() - this.initialY;
			if (dy > this.touchSlop && this.headerLayout != null && isReadyForPullDown()) {
				this.currentMode = 1;
				this.dragging = true;
			} else if (dy < -this.touchSlop && this.footerLayout != null && isReadyForPullUp()) {
				this.currentMode = 2;
				this.dragging = true;
			}
			break;
		}
		return this.dragging;
	}

	@Override
	public final boolean onTouchEvent(MotionEvent event) {
		if (!this.dragging)
			return false;
		switch (event.getAction()) {
		case MotionEvent.ACTION_MOVE:
			// the header follows half the finger's travel
			float pulled = this.currentMode == 2 ? this.initialY - event.getY() : event.getY() - this.initialY;
			int y = Math.max(0, Math.round(pulled / 2));
			scrollHeaderTo(y);
			if (this.state == PULL_TO_REFRESH && y > this.headerHeight) {
				this.state = RELEASE_TO_REFRESH;
				currentHeader().showReleaseHint();
			} else if (this.state == RELEASE_TO_REFRESH && y <= this.headerHeight) {
				this.state = PULL_TO_REFRESH;
				currentHeader().showPullHint();
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			this.dragging = false;
			if (this.state == RELEASE_TO_REFRESH) {
				this.state = REFRESHING;
				currentHeader().showRefreshing();
				smoothScrollTo(this.headerHeight);
				if (this.onRefreshListener != null)
					this.onRefreshListener.onRefresh();
			} else {
				smoothScrollTo(0);
			}
			break;
		}
		return true;
	}
}
