/*
 * Toggles the Sina Weibo binding from one button. When unbound, it opens BindWeiboActivity with
 * weibo set to "sina", and when bound, it clears the stored credentials and updates the button.
 */
package ct.bestone.fb.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import ct.bestone.fb.tt.AuthPrefs;

final class ShareBindClickListener implements android.view.View.OnClickListener {
    final ShareActivity activity;
	
	ShareBindClickListener(ShareActivity activity){
		this.activity = activity;
	}
	
	@Override	
	public final void onClick(View v) {
	        if (!activity.bound)
	        {
	            Intent intent = new Intent(activity.context, BindWeiboActivity.class);
	            Bundle bundle = new Bundle();
	            bundle.putString("weibo", "sina");
	            intent.putExtras(bundle);
	            activity.context.startActivity(intent);
	        } else
	        {
	            // Unbinding blanks the token, secret and expiry through AuthPrefs, and blanks the
	            // open id and uid in the "AuthoSharePreference" file. The values are emptied
	            // rather than removed.
	            AuthPrefs.setSinaAccessToken(activity.context, "");
	            AuthPrefs.setSinaTokenSecret(activity.context, "");
	            SharedPreferences.Editor editor = activity.context.getSharedPreferences("AuthoSharePreference", Context.MODE_PRIVATE).edit();
	            editor.putString("sina_open_id", "");
	            // Each commit writes synchronously before the next step runs.
	            editor.commit();
	            AuthPrefs.setSinaExpiresIn(activity.context, "");
	            SharedPreferences.Editor uidEditor = activity.context.getSharedPreferences("AuthoSharePreference", Context.MODE_PRIVATE).edit();
	            uidEditor.putString("sina_uid", "");
	            uidEditor.commit();
	            activity.bindButton.setText("绑定");
	            // The button text is set here, and refreshBindState runs only after all the values
	            // have been cleared.
	            activity.refreshBindState();
	            Toast.makeText(activity.context, "解除新浪微博绑定", 1000).show();
	        }
	}
}
