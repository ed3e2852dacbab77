package ct.bestone.fb.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import ct.bestone.fb.auth.AuthConfig;
import ct.bestone.fb.auth.AuthException;

import java.io.IOException;
import java.net.MalformedURLException;

final class SinaSendListener
  implements View.OnClickListener
{
  final SinaShareActivity activity;

  SinaSendListener(SinaShareActivity paramSinaShareActivity)
  {
    this.activity = paramSinaShareActivity;
  }

  public final void onClick(View paramView)
  {
    AuthConfig localAuthConfig = AuthConfig.getInstance();
    try
    {
	    if (!TextUtils.isEmpty(localAuthConfig.getAccessToken().getToken()))
	    {
	    	this.activity.content = this.activity.contentEdit.getText().toString();
	    	if (!TextUtils.isEmpty(this.activity.title))
	    		SinaShareActivity.sendWithTitle(this.activity, localAuthConfig, AuthConfig.getAppKey(), this.activity.title, this.activity.content, "", "");
	    	else
	    		SinaShareActivity.send(this.activity, localAuthConfig, AuthConfig.getAppKey(), this.activity.content, "", "");
	    }
	    else
	    {
	    	Toast.makeText(this.activity.context, this.activity.context.getString(R.string.please_login), 1000).show();
	   	}
    }
    catch (MalformedURLException localMalformedURLException)
    {
	    localMalformedURLException.printStackTrace();
    }
    catch (IOException localIOException)
    {
	    localIOException.printStackTrace();
    }
    catch (AuthException localAuthException)
    {
    	localAuthException.printStackTrace();
    }
  }
}
