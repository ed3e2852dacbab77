/*
 * Sends the text typed on the share screen, choosing the titled send when the activity holds a
 * non-empty title.
 */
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

  SinaSendListener(SinaShareActivity activity)
  {
    this.activity = activity;
  }

  public final void onClick(View view)
  {
    AuthConfig config = AuthConfig.getInstance();
    try
    {
	    // Without a non-empty access token nothing is sent, and a login prompt toast is shown
	    // instead.
	    if (!TextUtils.isEmpty(config.getAccessToken().getToken()))
	    {
	    	// The current edit text is copied into the activity's content field, so that field
	    	// matches what is sent.
	    	this.activity.content = this.activity.contentEdit.getText().toString();
	    	if (!TextUtils.isEmpty(this.activity.title))
	    		SinaShareActivity.sendWithTitle(this.activity, config, AuthConfig.getAppKey(), this.activity.title, this.activity.content, "", "");
	    	else
	    		SinaShareActivity.send(this.activity, config, AuthConfig.getAppKey(), this.activity.content, "", "");
	    }
	    else
	    {
	    	Toast.makeText(this.activity.context, this.activity.context.getString(R.string.please_login), 1000).show();
	   	}
    }
    catch (MalformedURLException e)
    {
	    // URL, I/O and auth failures are only printed here; this handler shows the user no toast
	    // for them.
	    e.printStackTrace();
    }
    catch (IOException e)
    {
	    e.printStackTrace();
    }
    catch (AuthException e)
    {
    	e.printStackTrace();
    }
  }
}
