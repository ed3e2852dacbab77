/*
 * Keeps the announcement screen's title and three indicator dots in step with the item selected in
 * an adapter view, writing straight into fields of the owning AnnouncementTabActivity. The
 * selected item's title replaces titleText, and the dot at the selected position gets point_p
 * while the other two get point_n.
 */
package ct.bestone.fb.activity;

import android.view.View;
import android.widget.AdapterView;
import ct.bestone.fb.model.Order;

final class AnnouncementTabSelectedListener
	implements AdapterView.OnItemSelectedListener
{
	final AnnouncementTabActivity activity;
	
	
	AnnouncementTabSelectedListener( AnnouncementTabActivity activity )
	{
		this.activity = activity;
	}
	
	
	@Override
	public final void onItemSelected( AdapterView< ? > parent , View view , int position , long id )
	{
		// Adapter items must be Order, since any other type throws ClassCastException; the title
		// shows getTitle().
		Order order = (Order) parent.getItemAtPosition( position );
		this.activity.titleText.setText( order.getTitle( ) );
		
		// Only positions 0 to 2 change the dots; at position 3 or above the title still updates
		// but the dots keep their previous state.
		if ( position == 0 )
		{
			this.activity.newsOneImage.setBackgroundResource( R.drawable.point_p );
			this.activity.newsTwoImage.setBackgroundResource( R.drawable.point_n );
			this.activity.newsThreeImage.setBackgroundResource( R.drawable.point_n );
		}
		else if ( position == 1 )
		{
			this.activity.newsOneImage.setBackgroundResource( R.drawable.point_n );
			this.activity.newsTwoImage.setBackgroundResource( R.drawable.point_p );
			this.activity.newsThreeImage.setBackgroundResource( R.drawable.point_n );
		}
		else if ( position == 2 )
		{
			this.activity.newsOneImage.setBackgroundResource( R.drawable.point_n );
			this.activity.newsTwoImage.setBackgroundResource( R.drawable.point_n );
			this.activity.newsThreeImage.setBackgroundResource( R.drawable.point_p );
		}
	}
	
	
	/**
	 * Clearing the selection leaves the title and dots as they were.
	 */
	@Override
	public final void onNothingSelected( AdapterView< ? > parent )
	{}
}
