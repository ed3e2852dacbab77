/*
 * Fetches call information for AskPopupDialog in the background and acts on the returned Entry.
 * onPreExecute stores a LoadingDialog in the dialog's progressDialog, and onPostExecute closes it.
 * A name of "1" opens the dialer with the entry's extra as the number. Any other name opens
 * RegisterPayActivity. Both paths dismiss the popup. A null result only closes the loading dialog,
 * so the popup stays open.
 */
package ct.bestone.fb.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;

import ct.bestone.fb.api.UserApi;
import ct.bestone.fb.model.Entry;
import ct.bestone.fb.view.LoadingDialog;

final class PhoneCallTask extends AsyncTask<Object, Void, Object>
{
	final AskPopupDialog dialog;

	PhoneCallTask(AskPopupDialog askPopupDialog)
	{
		this.dialog=askPopupDialog;
	}

	protected final void onPreExecute()
	{
		dialog.progressDialog=new LoadingDialog(dialog.context, dialog.findViewById(R.id.all_ll), "正在请求...");
	}

	@Override
	protected final Object doInBackground(Object... arg)
	{
		UserApi userApi=new UserApi(dialog.context);
		return userApi.getCallInfo();
	}

	@Override
	protected final void onPostExecute(Object obj)
	{
		Entry item=(Entry)obj;
		dialog.progressDialog.close();

		if (item!=null)
		{
			if ("1".equals(item.getName()))
			{
				Intent intent=new Intent();
				intent.setAction("android.intent.action.DIAL");
				intent.setData(Uri.parse("tel:"+item.getExtra()));
				dialog.context.startActivity(intent);
				dialog.dismiss();
			}
			else
			{
				Intent payIntent=new Intent();
				payIntent.setClass(dialog.context, RegisterPayActivity.class);
				dialog.context.startActivity(payIntent);
				dialog.dismiss();
			}
		}
	}
}
