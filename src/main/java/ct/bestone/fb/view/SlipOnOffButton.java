/*
 * A two-state slide switch that draws from on/off bitmaps and reports through onModeChanged.
 * During a drag onTouch stores the finger's x, and onDraw moves the thumb centre with it; on
 * release or cancel, an x at or right of the track's midpoint sets on, otherwise off. The listener
 * hears only real changes from touches, but hears every setChecked call. onDraw picks the
 * background from touchX, places the thumb from the drag or the state, then clamps it to the
 * track.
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

/**
 * Same slide switch as SlipButton with on/off artwork and a PullModeListener, but it starts off.
 */
public class SlipOnOffButton extends View implements View.OnTouchListener {
	/**
	 * Starts false, so the thumb rests at the left until a touch or setChecked turns it on.
	 */
	private boolean on = false;
	private boolean dragging = false;
	private Bitmap leftBitmap;
	private Bitmap rightBitmap;
	private Bitmap thumbBitmap;
	private float touchX;
	private float downX;
	private boolean hasListener = false;
	/**
	 * One-shot draw flag set by setChecked and cleared by the next onDraw.
	 */
	private boolean checked;
	private PullModeListener listener;
	private Rect pointRect;
	private Rect rightRect;
	
	public SlipOnOffButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}
	
	public SlipOnOffButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}
	private void init(){
		leftBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.split_left_on);
		rightBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.split_right_off);
		thumbBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.split_point);
		pointRect = new Rect(0, 0, thumbBitmap.getWidth(), thumbBitmap.getHeight());
		// Right-end thumb x is rightBitmap width minus thumb width, e.g. 100 - 40 = 60.
		rightRect = new Rect(rightBitmap.getWidth() - thumbBitmap.getWidth(), 0, rightBitmap.getWidth(), thumbBitmap.getHeight());
		setOnTouchListener(this);
	}

	public final void setListener(PullModeListener listener) {
		hasListener = true;
		this.listener = listener;
	}
	
	/**
	 * Notifies on every call, even with the same value. checked forces the thumb to the right end
	 * for a single onDraw, which this requests, and is then cleared.
	 */
	public final void setChecked(boolean checked){
		this.checked = checked;
		on = checked;
		invalidate();
		if(hasListener){
			listener.onModeChanged(on);
		}
	}

	@Override
	protected void onDraw(Canvas canvas){
		super.onDraw(canvas);
		Matrix matrix = new Matrix();
		Paint paint = new Paint();
		float x;
		
		// Background depends only on touchX: left of half the track draws the off artwork,
		// anything else draws the on artwork.
		if(touchX < ((leftBitmap.getWidth()/2))){
			x = touchX - thumbBitmap.getWidth();
			canvas.drawBitmap(rightBitmap, matrix, paint);
		}else{
			x = leftBitmap.getWidth() - thumbBitmap.getWidth();
			canvas.drawBitmap(leftBitmap, matrix, paint);
		}
		
		// During a drag x is the finger minus half a thumb, e.g. touchX 50 with a 40 thumb gives
		// 30; past the track end it becomes width minus half a thumb (80), and the clamp later
		// cuts it to 60.
		if(dragging){
			if(touchX >= leftBitmap.getWidth()){
				x = leftBitmap.getWidth() - (thumbBitmap.getWidth() / 2);
			}else if(touchX < 0){
				x = 0;
			}else{
				x = touchX - (thumbBitmap.getWidth() / 2);
			}
		}else{
			// At rest, on draws the on artwork with the thumb at rightRect.left; off leaves the
			// thumb at 0.
			if(on){
				x = rightRect.left;
				canvas.drawBitmap(leftBitmap, matrix, paint);
			}else{
				x = pointRect.left;
			}
		}
		
		// A pending setChecked forces the on artwork and right-end thumb for this one draw, then
		// clears the flag.
		if(checked){
			canvas.drawBitmap(leftBitmap, matrix, paint);
			x = rightRect.left;
			checked = !checked;
		}
		
		// Clamp to [0, track width minus thumb width] so the thumb never leaves the track.
		if(x < 0){
			x = 0;
		}else if(x > leftBitmap.getWidth() - thumbBitmap.getWidth()){
			x = leftBitmap.getWidth() - thumbBitmap.getWidth();
		}
		
		canvas.drawBitmap(thumbBitmap, x, 0, paint);
	};

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch(event.getAction()){
		case MotionEvent.ACTION_MOVE:
			touchX = event.getX();
			break;
		case MotionEvent.ACTION_DOWN:
			// A down outside the leftBitmap bounds is refused by returning false, and skips
			// invalidate.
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
			// The midpoint uses integer division, so a 101-wide track splits at 50; the on side
			// parks touchX at width minus half a thumb.
			if(event.getX() >= (leftBitmap.getWidth()/2)){
				touchX = leftBitmap.getWidth() - (thumbBitmap.getWidth()/2);
				on = true;
			}else{
				touchX = touchX - (thumbBitmap.getWidth()/2);
				on = false;
			}
			// Comparing with lastStatus stops a release on the same side from notifying.
			if(hasListener && (lastStatus != on)){
				listener.onModeChanged(on);
			}
			break;
		case MotionEvent.ACTION_CANCEL:
			// no event position on cancel, decide by the last touch position
			dragging = false;
			lastStatus = on;
			// A cancel carries no useful x here, so the stored touchX decides the state.
			if(touchX >= (leftBitmap.getWidth()/2)){
				touchX = leftBitmap.getWidth() - (thumbBitmap.getWidth()/2);
				on = true;
			}else{
				touchX = touchX - (thumbBitmap.getWidth()/2);
				on = false;
			}
			if(hasListener && (lastStatus != on)){
				listener.onModeChanged(on);
			}
			break;
		}
		invalidate();
		// Consumes each accepted event so the rest of the gesture comes to this view.
		return true;
	}
}
