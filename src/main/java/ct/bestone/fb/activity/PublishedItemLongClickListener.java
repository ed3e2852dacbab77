/*
 * Connects a long press on the published list to DeleteRightsDialog. The dialog is stored in
 * owner.deleteDialog so that DeleteRightsTask can dismiss it later.
 */
package ct.bestone.fb.activity;

import android.view.View;
import android.widget.AdapterView;

import ct.bestone.fb.model.Form;

/**
 * Long press stores the item's rightsinforId as the delete key and opens the delete confirmation.
 */
final class PublishedItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final MyRightsPublishedActivity owner;

    PublishedItemLongClickListener(MyRightsPublishedActivity myRightsPublishedActivity) {
        owner = myRightsPublishedActivity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // 从用列表中获取选定的内容
        Form rightsBean = (Form) parent.getItemAtPosition(position);
        // Set before the dialog shows, because DeleteRightsTask reads deleteId only after OK. Each
        // later long press overwrites it.
        owner.deleteId = rightsBean.getRightsinforId();
        owner.deleteDialog = new DeleteRightsDialog(owner, owner.context);
        owner.deleteDialog.show();

        // Returning true consumes the long press, so the ordinary item click does not also open
        // the detail screen.
        return true;
    }

}
