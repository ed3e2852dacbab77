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

  ShareAuthToggleListener(ShareActivity paramShareActivity)
  {
    this.activity = paramShareActivity;
  }

  public final void onClick(View paramView)
  {
    if (!this.activity.authorized)
    {
      Intent localIntent = new Intent(this.activity.context, OAuthV2AuthorizeWebView.class);
      this.activity.startActivity(localIntent);
      return;
    }
    ShareActivity localShareActivity1 = this.activity;
    Context localContext = localShareActivity1.context;
    AuthPrefs.setAccessToken(localContext, "");
    AuthPrefs.setExpiresIn(localContext, "");
    AuthPrefs.setOpenId(localContext, "");
    AuthPrefs.setOpenKey(localContext, "");
    SharedPreferences.Editor localEditor=localContext.getSharedPreferences("AuthoSharePreference", Context.MODE_PRIVATE).edit();
    localEditor.putString("uid", "");
    localEditor.commit();
    this.activity.authButton.setText("绑定");
    ShareActivity.updateAuthState(this.activity);
    Toast.makeText(this.activity.context, "解除腾讯微博绑定", 1000).show();
  }
}
