/*
 * Animates a header scroll from fromY to toY over 190 ms with ease-in-out timing. It reposts
 * itself on the given Handler every 16 ms and passes each new position to the target's
 * scrollHeaderTo. It stops when it reaches toY or when stop removes its pending callbacks.
 */
package ct.bestone.fb.view;

import android.os.Handler;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

final class SmoothScroller implements Runnable {
    private final int fromY;
    private final Interpolator interpolator;
    private final Handler handler;
    private boolean running;
    private long startTime;
    private int currentY;
    private final int toY;
    final PullToRefreshBase target;

    public SmoothScroller(PullToRefreshBase base, Handler handler, int fromY,
            int toY) {
        this.target = base;
        this.running = true;
        this.startTime = -1L;
        this.currentY = -1;
        this.handler = handler;
        this.fromY = fromY;
        this.toY = toY;
        this.interpolator = new AccelerateDecelerateInterpolator();
    }

    public final void stop() {
        this.running = false;
        this.handler.removeCallbacks(this);
    }

    @Override
    public void run() {
        // The first run only records the start time; motion begins on the next frame.
        if (this.startTime == -1L) {
            this.startTime = System.currentTimeMillis();
        } else {
            // progress in thousandths over a 190 ms animation
            long progress = 1000L * (System.currentTimeMillis() - this.startTime)
                    / 190L;
            // Clamping ends the animation exactly at toY after 190 ms and keeps a clock that goes
            // backwards from moving past fromY.
            progress = Math.max(Math.min(progress, 1000L), 0L);
            // Example: fromY 0, toY -100, 95 ms in: progress 500, eased 0.5, offset = 50, currentY =
            // -50.
            int offset = Math.round((this.fromY - this.toY)
                    * this.interpolator.getInterpolation(progress / 1000.0F));
            this.currentY = (this.fromY - offset);
            this.target.scrollHeaderTo(this.currentY);
        }
        // stop clears running, so a run already underway does not post again.
        if ((this.running) && (this.toY != this.currentY))
            this.handler.postDelayed(this, 16L);
    }
}
