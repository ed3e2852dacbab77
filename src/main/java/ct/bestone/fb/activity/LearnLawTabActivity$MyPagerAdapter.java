package ct.bestone.fb.activity;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import ct.bestone.fb.R;
import ct.bestone.fb.model.Record;

/**
 * Adapter over a fixed list of page views. Filling page N copies lawItems[N] into the activity's
 * firstLaw, secondLaw or thirdLaw, which that page's detail button listener uses.
 */
public class LearnLawTabActivity$MyPagerAdapter extends PagerAdapter {  
	      private List pages;  
	final LearnLawTabActivity activity;
	      
	      public LearnLawTabActivity$MyPagerAdapter(LearnLawTabActivity lawTabActivity, List views) {  
	    	  super();
	      	activity = lawTabActivity;
	    	this.pages = views;
	       }  
	  
	      /**
	       * Only detaches the view from the pager. It stays in the list and instantiateItem adds
	       * it back.
	       */
	      @Override  
	      public void destroyItem(View container, int position, Object object) {  
	          ((ViewPager) container).removeView((View) pages.get(position));  
	      }  
	  
	      @Override  
	      public int getCount() {  
	          return pages.size();  
	      }  
	  
	      @Override  
	      public Object instantiateItem(View container, int position) {  
	    	  // The page is inserted at child index 0, and positions of 3 or more are never added.
	    	  if(position < 3){
	    		  ((ViewPager) container).addView((View) pages.get(position % 3), 0);  
	    	  }
	           
	    	  // These lookups search the whole container in child order. They hit the page just
	    	  // inserted at index 0 before any page already attached.
	    	  LinearLayout popLaLayout = (LinearLayout)container.findViewById(R.id.ll_plaw);
	    	  TextView tvTitle = (TextView)container.findViewById(R.id.title);      
	          TextView tvTime = (TextView)container.findViewById(R.id.time);       
	          TextView tvcontent = (TextView)container.findViewById(R.id.content);               
	          
	          // Page 0 needs at least one item. Otherwise its content layout is hidden, and
	          // firstLaw keeps whatever value it had before.
	          if(position==0){
	        	  if(activity.lawItems != null&&activity.lawItems.size()>0){
	        		  String title = ((Record)activity.lawItems.get(0)).getTitle();
	                  String tmpContent = ((Record)activity.lawItems.get(0)).getSendTime();
	                  String Lcode = ((Record)activity.lawItems.get(0)).getDynLawContent();
	                      
	                  tvTitle.setText(title);
	                  tvTime.setText(tmpContent);
	                  // The dynLawContent field is rendered as HTML, not plain text.
	                  tvcontent.setText(Html.fromHtml(Lcode));
	                  
	                  activity.firstLaw = new Record();  
						activity.firstLaw.setDynLawContent(Lcode);
						activity.firstLaw.setDynLawId(((Record)activity.lawItems.get(0)).getDynLawId());
						activity.firstLaw.setIsCollect(((Record)activity.lawItems.get(0)).getIsCollect());
						activity.firstLaw.setSendTime(tmpContent);
						activity.firstLaw.setTitle(title);
	        	  }else{
	        		  popLaLayout.setVisibility(View.GONE);
	        	  }	 
	        	  
	        	  // The button is looked up on the page view itself, so each page's button gets
	        	  // its own listener.
	        	  Button detailBtn = (Button)((View)pages.get(0)).findViewById(R.id.seeInfoButton);  
	        	  detailBtn.setOnClickListener(new PopularLawFirstClickListener(this));	        	  
	          }  
	          if(position==1){
	        	  if(activity.lawItems != null&&activity.lawItems.size()>1){
	        		  String title = ((Record)activity.lawItems.get(1)).getTitle();
	                  String tmpContent = ((Record)activity.lawItems.get(1)).getSendTime();
	                  String Lcode = ((Record)activity.lawItems.get(1)).getDynLawContent();
	                      
	                  tvTitle.setText(title);
	                  tvTime.setText(tmpContent);
	                  tvcontent.setText(Html.fromHtml(Lcode));
	                  
	                  activity.secondLaw = new Record();  
						activity.secondLaw.setDynLawContent(Lcode);
						activity.secondLaw.setDynLawId(((Record)activity.lawItems.get(1)).getDynLawId());
						activity.secondLaw.setIsCollect(((Record)activity.lawItems.get(1)).getIsCollect());
						activity.secondLaw.setSendTime(tmpContent);
						activity.secondLaw.setTitle(title);
	        	  }else{
	        		  popLaLayout.setVisibility(View.GONE);
	        	  }	 
	        	  
	        	  Button detailBtn = (Button)((View)pages.get(1)).findViewById(R.id.seeInfoButton);  
	        	  detailBtn.setOnClickListener(new PopularLawSecondClickListener(this));	        	  
	          }  
	          if(position==2){
	        	  if(activity.lawItems != null&&activity.lawItems.size()>2){
	        		  String title = ((Record)activity.lawItems.get(2)).getTitle();
	                  String tmpContent = ((Record)activity.lawItems.get(2)).getSendTime();
	                  String Lcode = ((Record)activity.lawItems.get(2)).getDynLawContent();
	                      
	                  tvTitle.setText(title);
	                  tvTime.setText(tmpContent);
	                  tvcontent.setText(Html.fromHtml(Lcode));
	                  
	                  activity.thirdLaw = new Record();  
						activity.thirdLaw.setDynLawContent(Lcode);
						activity.thirdLaw.setDynLawId(((Record)activity.lawItems.get(2)).getDynLawId());
						activity.thirdLaw.setIsCollect(((Record)activity.lawItems.get(2)).getIsCollect());
						activity.thirdLaw.setSendTime(tmpContent);
						activity.thirdLaw.setTitle(title);
	        	  }else{
	        		  popLaLayout.setVisibility(View.GONE);
	        	  }	 
	        	  
	        	  Button detailBtn = (Button)((View)pages.get(2)).findViewById(R.id.seeInfoButton);
	        	  detailBtn.setOnClickListener(new PopularLawThirdClickListener(this));	        	  
	          }             
	            
	          // The returned page view is the key that isViewFromObject compares against.
	          return pages.get(position % 3);
	      }  
	  
	      @Override  
	      public boolean isViewFromObject(View arg0, Object arg1) {  
	          // Identity check, because the key object is the page view itself.
	          return arg0 == arg1;  
	      }  
	  
	      @Override  
	      public void setPrimaryItem(View container, int position, Object object) {  
	      }
}
