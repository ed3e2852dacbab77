/*
 * Draws a two-state slide switch from three bitmaps and turns touches into its on state. onTouch
 * records the finger's x during a drag; on release or cancel it sets on when that x is at or right
 * of the track's midpoint, and tells the listener only if the state changed. onDraw picks the
 * background from touchX, places the thumb from the drag position or the state, and clamps it to
 * the track. setChecked sets the state from code and forces one right-end draw. The switch starts
 * on.
 */
package ct.bestone.fb.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import ct.bestone.fb.activity.R;

public class SlipButton extends View implements View.OnTouchListener {
	/**
	 * Starts true, so the switch is drawn on until a touch or setChecked changes it.
	 */
	private boolean on = true;
	private boolean dragging = false;
	private Bitmap leftBitmap;
	private Bitmap rightBitmap;
	private Bitmap thumbBitmap;
	private float touchX;
	private float downX;
	private boolean hasListener = false;
	/**
	 * One-shot draw flag from setChecked; onDraw clears it after a single use.
	 */
	private boolean checked;
	private PullStateListener listener;
	private Rect pointRect;
	private Rect rightRect;

	public SlipButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	public SlipButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		leftBitmap = BitmapFactory.decodeResource(getResources(),
				R.drawable.split_left_man);
		rightBitmap = BitmapFactory.decodeResource(getResources(),
				R.drawable.split_right_woman);
		thumbBitmap = BitmapFactory.decodeResource(getResources(),
				R.drawable.split_point);
		pointRect = new Rect(0, 0, thumbBitmap.getWidth(),
				thumbBitmap.getHeight());
		// rightRect.left is the thumb's x at the right end: track width minus thumb width, e.g.
		// 100 - 40 = 60.
		rightRect = new Rect(rightBitmap.getWidth() - thumbBitmap.getWidth(), 0,
				rightBitmap.getWidth(), thumbBitmap.getHeight());
		setOnTouchListener(this);
	}

	public final void setListener(PullStateListener listener) {
		hasListener = true;
		this.listener = listener;
	}

	/**
	 * Calls the listener even when the state is unchanged, unlike a drag. checked makes only the
	 * next onDraw, which this requests, put the thumb at the right end.
	 */
	public final void setChecked(boolean checked) {
		this.checked = checked;
		on = checked;
		invalidate();
		if (hasListener) {
			listener.onStateChanged(on);
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		Matrix matrix = new Matrix();
		Paint paint = new Paint();
		float x;

		// The background follows the last touch only: left of the midpoint draws rightBitmap,
		// anything else draws leftBitmap.
		if (touchX < ((leftBitmap.getWidth() / 2))) {
			x = touchX - thumbBitmap.getWidth();
			canvas.drawBitmap(rightBitmap, matrix, paint);
		} else {
			x = leftBitmap.getWidth() - thumbBitmap.getWidth();
			canvas.drawBitmap(leftBitmap, matrix, paint);
		}
		// While dragging, the thumb centre follows the finger: with a 100-wide track and a 40-wide
		// thumb, touchX 50 gives x 30; touchX 120 gives 80, which the clamp below cuts to 60.
		if (dragging) {
			if (touchX >= leftBitmap.getWidth()) {
				x = leftBitmap.getWidth() - (thumbBitmap.getWidth() / 2);
			} else if (touchX < 0) {
				x = 0;
			} else {
				x = touchX - (thumbBitmap.getWidth() / 2);
			}
		} else {
			// At rest, on puts the thumb at the right end and draws leftBitmap over the
			// background; off puts it at 0.
			if (on) {
				x = rightRect.left;
				canvas.drawBitmap(leftBitmap, matrix, paint);
			} else {
				x = pointRect.left;
			}
		}

		// With checked set, this draw puts the thumb at the right end over leftBitmap and clears
		// the flag, so later draws follow on again.
		if (checked) {
			canvas.drawBitmap(leftBitmap, matrix, paint);
			x = rightRect.left;
			checked = !checked;
		}

		// Keeps the thumb between 0 and track width minus thumb width, 60 in the example above.
		if (x < 0) {
			x = 0;
		} else if (x > leftBitmap.getWidth() - thumbBitmap.getWidth()) {
			x = leftBitmap.getWidth() - thumbBitmap.getWidth();
		}
		canvas.drawBitmap(thumbBitmap, x, 0, paint);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_MOVE:
			touchX = event.getX();
			break;
		case MotionEvent.ACTION_DOWN:
			// A down beyond the leftBitmap's width or height returns false before invalidate, so
			// the switch does not take that gesture.
			if (event.getX() > leftBitmap.getWidth()
					|| event.getY() > leftBitmap.getHeight()) {
				return false;
			}
			dragging = true;
			downX = event.getX();
			touchX = downX;
			break;
		case MotionEvent.ACTION_UP:
			dragging = false;
			boolean lastStatus = on;
			// Release at or right of the midpoint, by integer division (100 → 50), sets on and
			// parks touchX at 80 with a 40 thumb; otherwise touchX moves left by half a thumb and
			// on becomes false.
			if (event.getX() >= (leftBitmap.getWidth() / 2)) {
				touchX = leftBitmap.getWidth() - (thumbBitmap.getWidth() / 2);
				on = true;
			} else {
				touchX = touchX - (thumbBitmap.getWidth() / 2);
				on = false;
			}
			// Only a real change reaches the listener, unlike setChecked, which always notifies.
			if (hasListener && lastStatus != on) {
				listener.onStateChanged(on);
			}
			break;
		case MotionEvent.ACTION_CANCEL:
			// no event position on cancel, decide by the last touch position
			dragging = false;
			lastStatus = on;
			// Uses the last recorded touchX in place of the event's x, with the same midpoint rule
			// as ACTION_UP.
			if (touchX >= (leftBitmap.getWidth() / 2)) {
				touchX = leftBitmap.getWidth() - (thumbBitmap.getWidth() / 2);
				on = true;
			} else {
				touchX = touchX - (thumbBitmap.getWidth() / 2);
				on = false;
			}
			if (hasListener && lastStatus != on) {
				listener.onStateChanged(on);
			}
			break;
		}
		invalidate();
		// Returns true for every action except a down outside the track, so the move and up events
		// of a taken gesture keep arriving.
		return true;
	}
}
