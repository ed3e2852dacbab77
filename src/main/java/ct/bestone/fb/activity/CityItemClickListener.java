package ct.bestone.fb.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import ct.bestone.fb.model.Party;

final class CityItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final RightsChooseLBSActivity activity;

    CityItemClickListener(RightsChooseLBSActivity rightschooselbsactivity)
    {
        activity = rightschooselbsactivity;
    }

    /**
     * Returns the tapped Party's name with result code 1 under "choosesearch". The caller
     * therefore handles it exactly like the confirm button.
     */
    public final void onItemClick(AdapterView adapterview, View view, int i, long l)
    {
        Party party = (Party)adapterview.getItemAtPosition(i);
        Intent intent = new Intent(activity.context, RightsActivity.class);
        intent.putExtra("choosesearch", party.getName());
        activity.setResult(1, intent);
        activity.finish();
    }
}
