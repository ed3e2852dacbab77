package ct.bestone.fb.activity;

import android.support.v4.view.ViewPager;

public class AnnouncementTabActivity$MyOnPageChangeListener implements ViewPager.OnPageChangeListener{

	final AnnouncementTabActivity activity;

	public AnnouncementTabActivity$MyOnPageChangeListener(AnnouncementTabActivity activity) {
		super();
		this.activity = activity;
	}

	public void onPageScrollStateChanged(int state) {
	}

	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	/**
	 * Position 0 gives the right tab btn_top_r and clears the eye tab; position 1 does the
	 * reverse. Any other position changes nothing.
	 */
	public void onPageSelected(int position) {
        switch(position){
        case 0:
        	activity.rightTab.setBackgroundResource(R.drawable.btn_top_r);
        	activity.eyeTab.setBackgroundResource(activity.context.getResources().getColor(R.color.transparent));
    	    break;
        case 1:
        	activity.rightTab.setBackgroundResource(activity.context.getResources().getColor(R.color.transparent));
        	activity.eyeTab.setBackgroundResource(R.drawable.btn_top_l);
    	    break;
        }
	}
}
