/*
 * Opens RightsActivity for the tapped republish row, a different screen from the one the published
 * list opens. The row's Form is passed in a Bundle under "rightsBean".
 */
package ct.bestone.fb.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import ct.bestone.fb.model.Form;

final class RepublishItemClickListener implements AdapterView.OnItemClickListener {
		final MyRightsRepublishActivity owner;

		RepublishItemClickListener(MyRightsRepublishActivity myRightsRepublishActivity) {
				owner = myRightsRepublishActivity;
		}

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				// 从用列表中获取选定的内容
			Form rightsBean = (Form) parent.getItemAtPosition(position);

				Intent newIntent = new Intent(owner.context, RightsActivity.class);
				Bundle bundle = new Bundle();
				// Form has to be Serializable for this, and RightsActivity must read the same key.
				bundle.putSerializable("rightsBean", rightsBean);
				newIntent.putExtras(bundle);
				owner.startActivity(newIntent);
		}
}
