/*
 * A Gallery placed inside a ViewPager that keeps the pager from taking its touches, and that moves
 * one item per fling. Every touch entry point asks the pager not to intercept before handling the
 * event as usual, so setViewPager must be called before any touch arrives. onFling does not call
 * the stock fling scroll; it sends a single left or right directional key step instead.
 */
package ct.bestone.fb.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Gallery;

public class UserGallery extends Gallery implements GestureDetector.OnGestureListener {
    ViewPager viewPager;
    
    public UserGallery(Context context, AttributeSet attrs) {
      super(context, attrs);
    }

    public final void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
      }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
      // Runs before the gallery handles the event, so a horizontal drag stays with the gallery
      // rather than turning the pager.
      viewPager.requestDisallowInterceptTouchEvent(true);

      return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
      int keyCode;

      // Turns the fling into one directional key press instead of a velocity scroll, so each fling
      // moves at most one item.
      if(this.isScrollingLeft(e1, e2)){
          keyCode = KeyEvent.KEYCODE_DPAD_LEFT;
      }else{
          keyCode = KeyEvent.KEYCODE_DPAD_RIGHT;
      }
      
      onKeyDown(keyCode, null);
      // super.onFling is not called, so velocityX and velocityY have no effect.
      return true;
    }
    
    private boolean isScrollingLeft(MotionEvent e1, MotionEvent e2) {
      // A finger moving right (e2 right of e1) counts as scrolling left, toward the previous item.
      return e2.getX() > e1.getX();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
      // Repeated here and in onTouchEvent because the pager can reclaim the gesture between
      // events.
      viewPager.requestDisallowInterceptTouchEvent(true);

      return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
      viewPager.requestDisallowInterceptTouchEvent(true);

      return super.onTouchEvent(event);
    }
}
