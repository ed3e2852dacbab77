/*
 * Connects a long press on the republish list to DeleteRepublishDialog. The dialog is kept in
 * owner.deleteDialog so DeleteRepublishTask can dismiss it after a successful delete.
 */
package ct.bestone.fb.activity;

import android.view.View;
import android.widget.AdapterView;

import ct.bestone.fb.model.Form;

/**
 * Long press stores the rightsinforId as the delete key and shows the delete confirmation.
 */
final class RepublishItemLongClickListener implements AdapterView.OnItemLongClickListener {
		final MyRightsRepublishActivity owner;

		RepublishItemLongClickListener(MyRightsRepublishActivity myRightsRepublishActivity) {
				owner = myRightsRepublishActivity;
		}

		@Override
		public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
				// 从用列表中获取选定的内容
			Form rightsBean = (Form) parent.getItemAtPosition(position);
				owner.deleteId = rightsBean.getRightsinforId();
				owner.deleteDialog = new DeleteRepublishDialog(owner, owner.context);
				owner.deleteDialog.show();

				// Returning true consumes the long press, so the item click does not also fire and
				// open RightsActivity.
				return true;
		}

}
