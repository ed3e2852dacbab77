package ct.bestone.fb.activity;

import android.support.v4.view.ViewPager;

import ct.bestone.fb.R;

/**
 * Keeps the three indicators in step with the selected page. Exactly one of them shows the focused
 * drawable.
 */
public class LearnLawTabActivity$MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
	int basePage;
	int doublePage;
	final LearnLawTabActivity activity;
	
	public LearnLawTabActivity$MyOnPageChangeListener(LearnLawTabActivity activity){
		this.activity = activity;
		// Taken once at construction, so later changes to currentPage or offset are not seen. For
		// example, currentPage 1 and offset 3 give basePage 5 and doublePage 10.
		basePage = activity.currentPage * 2 + activity.offset;
		doublePage = basePage * 2;
	}
	
	@Override
	public void onPageScrollStateChanged(int position) {
		
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
		
	}

	@Override
	public void onPageSelected(int pageIndex) {
		// Positions outside 0 to 2 leave the indicators unchanged.
		if(pageIndex == 0){
			activity.indicatorOne.setBackgroundResource(R.drawable.page_indicator_focused);
			activity.indicatorTwo.setBackgroundResource(R.drawable.page_indicator);
			activity.indicatorThree.setBackgroundResource(R.drawable.page_indicator);						
		}
		else if(pageIndex == 1){
			activity.indicatorTwo.setBackgroundResource(R.drawable.page_indicator_focused);
			activity.indicatorOne.setBackgroundResource(R.drawable.page_indicator);
			activity.indicatorThree.setBackgroundResource(R.drawable.page_indicator);			
		}
		else if(pageIndex == 2){
			activity.indicatorThree.setBackgroundResource(R.drawable.page_indicator_focused);
			activity.indicatorTwo.setBackgroundResource(R.drawable.page_indicator);
			activity.indicatorOne.setBackgroundResource(R.drawable.page_indicator);			
		}
	}  
}
