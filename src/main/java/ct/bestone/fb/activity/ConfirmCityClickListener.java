/*
 * Confirms the located place shown in gpsText and returns its text as "choosesearch" with result
 * code 1, the same key and code CityItemClickListener uses for a searched place.
 */
package ct.bestone.fb.activity;

import android.content.Intent;
import android.view.View;

final class ConfirmCityClickListener implements View.OnClickListener {
    final RightsChooseLBSActivity activity;

    ConfirmCityClickListener(RightsChooseLBSActivity activity)
    {
        this.activity = activity;
    }

    public final void onClick(View view)
    {
        Intent intent = new Intent(activity.context, RightsActivity.class);
        intent.putExtra("choosesearch", activity.gpsText.getText().toString());
        activity.setResult(1, intent);
        activity.finish();
    }
}
