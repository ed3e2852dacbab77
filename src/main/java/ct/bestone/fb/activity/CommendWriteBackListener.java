/*
 * Back button handler for the comment writing screen that only finishes that activity.
 */
package ct.bestone.fb.activity;

import android.view.View;

final class CommendWriteBackListener implements View.OnClickListener{
	
	final CommendWriteActivity activity;
	
	CommendWriteBackListener(CommendWriteActivity activity){
		this.activity=activity;
	}
	
	@Override
	public void onClick(View view) {
		activity.finish();
	}

}
