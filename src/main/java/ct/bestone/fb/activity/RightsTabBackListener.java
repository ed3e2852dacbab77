/*
 * Opens MainTabActivity with "current" set to "3", then finishes this activity so it is removed
 * from the back stack.
 */
package ct.bestone.fb.activity;

import android.content.Intent;
import android.view.View;

final class RightsTabBackListener implements View.OnClickListener {
	final MyRightsTabActivity owner;

    RightsTabBackListener(MyRightsTabActivity myRightsTabActivity) {
        owner = myRightsTabActivity;
    }

	@Override
	public void onClick(View v) {
		Intent newIntent = new Intent();
		newIntent.setClass(owner.context, MainTabActivity.class);
		newIntent.putExtra("current", "3");
		owner.startActivity(newIntent);
		owner.finish();
	}

}
