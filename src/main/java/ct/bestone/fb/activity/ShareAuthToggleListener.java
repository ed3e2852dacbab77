/*
 * Toggles the share account binding on click: when not authorized it opens the OAuth authorization
 * web view, otherwise it blanks the stored credentials and refreshes the screen's auth state.
 */
package ct.bestone.fb.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import ct.bestone.fb.tt.AuthPrefs;
import ct.bestone.fb.tt.OAuthV2AuthorizeWebView;

final class ShareAuthToggleListener
  implements View.OnClickListener
{
  final ShareActivity activity;

  ShareAuthToggleListener(ShareActivity activity)
  {
    this.activity = activity;
  }

  public final void onClick(View view)
  {
    if (!this.activity.authorized)
    {
      Intent intent = new Intent(this.activity.context, OAuthV2AuthorizeWebView.class);
      this.activity.startActivity(intent);
      return;
    }
    // Unbinding overwrites each stored credential with an empty string rather than removing the
    // key.
    Context context = this.activity.context;
    AuthPrefs.setAccessToken(context, "");
    AuthPrefs.setExpiresIn(context, "");
    AuthPrefs.setOpenId(context, "");
    AuthPrefs.setOpenKey(context, "");
    // The uid is kept in a separate preferences file, and commit writes it synchronously before
    // the button text and auth state are updated.
    SharedPreferences.Editor editor=context.getSharedPreferences("AuthoSharePreference", Context.MODE_PRIVATE).edit();
    editor.putString("uid", "");
    editor.commit();
    this.activity.authButton.setText("绑定");
    ShareActivity.updateAuthState(this.activity);
    Toast.makeText(this.activity.context, "解除腾讯微博绑定", 1000).show();
  }
}
