/*
 * Header row of a pull-to-refresh list that shows a label, an arrow and a spinner. Callers move it
 * through its states: showPullHint turns the arrow back to rest, showReleaseHint flips it half a
 * turn, showRefreshing swaps the arrow for the spinner, and resetState restores the pull label
 * with the arrow in view. The three labels and the arrow image are fixed at construction.
 */
package ct.bestone.fb.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import ct.bestone.fb.activity.R;

public final class PullToRefreshHeader extends FrameLayout {
    /**
     * Turns the arrow from 0 to -180 degrees in 150 ms; reverseAnimation runs the same turn
     * backwards.
     */
    private final Animation flipAnimation;
    private final ImageView arrowImage;
    private final Animation reverseAnimation;
    private String releaseLabel;
    private String pullLabel;
    private String refreshingLabel;

    private final TextView textView;
    private final ProgressBar progressBar;

    public PullToRefreshHeader(Context context, int style, String releaseLabel,
                               String pullLabel, String refreshingLabel) {
        super(context);
        // Passing this as the root attaches the inflated layout to this FrameLayout, so the views
        // below are found inside it.
        View layout = LayoutInflater.from(context)
                .inflate(R.layout.pull_to_refresh_header, this);
        this.textView = ((TextView) layout
                .findViewById(R.id.pull_to_refresh_text));
        this.arrowImage = ((ImageView) layout
                .findViewById(R.id.pull_to_refresh_image));
        this.progressBar = ((ProgressBar) layout
                .findViewById(R.id.pull_to_refresh_progress));
        LinearInterpolator interpolator = new LinearInterpolator();
        // 0.5 of its own size turns the arrow about its own center; fillAfter keeps it at the end
        // angle.
        this.flipAnimation = new RotateAnimation(0.0F, -180.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF,
                0.5F);
        this.flipAnimation.setInterpolator(interpolator);
        this.flipAnimation.setDuration(150L);
        this.flipAnimation.setFillAfter(true);
        this.reverseAnimation = new RotateAnimation(-180.0F, 0.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF,
                0.5F);
        this.reverseAnimation.setInterpolator(interpolator);
        this.reverseAnimation.setDuration(150L);
        this.reverseAnimation.setFillAfter(true);
        this.releaseLabel = releaseLabel;
        this.pullLabel = pullLabel;
        this.refreshingLabel = refreshingLabel;
        // Style 2 selects the arrow drawable; any other value selects arrow_down.
        switch (style) {
            default:
                this.arrowImage.setImageResource(R.drawable.arrow_down);
                break;
            case 2:
                this.arrowImage.setImageResource(R.drawable.arrow);
                break;
        }

    }

    public final void resetState() {
        // Shows the same label as showPullHint and puts the arrow back in place of the spinner.
        this.textView.setText(this.pullLabel);
        this.arrowImage.setVisibility(View.VISIBLE);
        this.progressBar.setVisibility(View.GONE);
    }

    public final void setTextColor(int color) {
        this.textView.setTextColor(color);
    }

    public final void showReleaseHint() {
        this.textView.setText(this.releaseLabel);
        // Clearing first stops a turn that is still running, so the new one begins from its own
        // start angle.
        this.arrowImage.clearAnimation();
        this.arrowImage.startAnimation(this.flipAnimation);
    }

    public final void showRefreshing() {
        this.textView.setText(this.refreshingLabel);
        this.arrowImage.clearAnimation();
        // INVISIBLE rather than GONE keeps the arrow's space in the layout.
        this.arrowImage.setVisibility(View.INVISIBLE);
        this.progressBar.setVisibility(View.VISIBLE);
    }

    public final void showPullHint() {
        this.textView.setText(this.pullLabel);
        // Meant to follow a flip, because the reverse turn always starts at -180 degrees.
        this.arrowImage.clearAnimation();
        this.arrowImage.startAnimation(this.reverseAnimation);
    }
}
