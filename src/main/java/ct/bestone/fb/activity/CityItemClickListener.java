/*
 * Returns the name of the tapped search result to the caller under "choosesearch" with result code
 * 1, then closes the picker.
 */
package ct.bestone.fb.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import ct.bestone.fb.model.Party;

final class CityItemClickListener implements AdapterView.OnItemClickListener {
    final RightsChooseLBSActivity activity;

    CityItemClickListener(RightsChooseLBSActivity activity)
    {
        this.activity = activity;
    }

    public final void onItemClick(AdapterView parent, View view, int position, long id)
    {
        // The list adapter must hold Party items, or this cast throws ClassCastException.
        Party party = (Party)parent.getItemAtPosition(position);
        Intent intent = new Intent(activity.context, RightsActivity.class);
        intent.putExtra("choosesearch", party.getName());
        activity.setResult(1, intent);
        activity.finish();
    }
}
