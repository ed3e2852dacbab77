/*
 * Closes the rights type popup when its cancel button is tapped, and starts nothing.
 */
package ct.bestone.fb.view;

import android.view.View;

final class RightsCancelClickListener implements View.OnClickListener {
  final RightsTypePopup owner;

  RightsCancelClickListener(RightsTypePopup popup){
    owner = popup;
  }

  public final void onClick(View view){
    owner.popupWindow.dismiss();
  }
}
