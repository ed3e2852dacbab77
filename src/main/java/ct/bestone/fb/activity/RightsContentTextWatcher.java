/*
 * Keeps the character-count label under the content box up to date and warns when the box holds
 * 180 characters.
 */
package ct.bestone.fb.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

final class RightsContentTextWatcher implements TextWatcher {

    RightsContentTextWatcher(RightsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Runs after every edit, so the label shows the current length followed by "/180" and a
        // fixed suffix, for example 42 characters gives "42/180" plus the suffix.
        this.activity.numberText.setText(this.activity.rightsEdit.getText().length() + "/180\u5b57");
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Fires before any edit while the length is exactly 180, deletions included.
        if (this.activity.rightsEdit.getText().length() == 180)
            Toast.makeText(this.activity.context, "\u5185\u5bb9\u5df2\u6ee1180\u5b57\uff0c\u4e0d\u80fd\u518d\u586b\u5165\u4fe1\u606f", 1000).show();
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    final RightsActivity activity;
}
