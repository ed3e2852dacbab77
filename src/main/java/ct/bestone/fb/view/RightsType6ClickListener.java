/*
 * Handles the sixth rights type button: closes the popup, then starts RightsActivity from the
 * popup's context with the extra "type" set to "6".
 */
package ct.bestone.fb.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import ct.bestone.fb.activity.RightsActivity;

  final class RightsType6ClickListener implements android.view.View.OnClickListener {
    final RightsTypePopup owner;

    RightsType6ClickListener(RightsTypePopup popup) {
      owner = popup;
    }

    public final void onClick(View view) {
      owner.popupWindow.dismiss();
      Intent intent = new Intent(owner.context, RightsActivity.class);
      Bundle bundle = new Bundle();
      // The sibling listeners differ only in this value, "1" to "7", one for each button.
      bundle.putString("type", "6");
      intent.putExtras(bundle);
      owner.context.startActivity(intent);
    }
  }
