/*
 * Gates the phone consultation button on login. A logged-in user starts the call-info request, and
 * anyone else is sent to the login screen.
 */
package ct.bestone.fb.activity;

import android.content.Intent;
import android.view.View;

final class PhoneClickListener implements android.view.View.OnClickListener {
    final RightsInfoActivity activity;

    PhoneClickListener(RightsInfoActivity rightsinfoactivity)
    {
        activity = rightsinfoactivity;
    }

    public final void onClick(View view)
    {
        // MainTabActivity.loggedIn is a static flag that is read at click time.
        if (MainTabActivity.loggedIn)
        {
            (new RightsPhoneTask(activity)).execute(new String[0]);
        } else
        {
            Intent intent = new Intent(activity.context, LoginActivity.class);
            activity.startActivity(intent);
        }
    }
}
