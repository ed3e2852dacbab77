/*
 * Checks for an app update from the MoreActivity screen if the network is up; otherwise it only
 * shows a toast asking the user to turn it on.
 */
package ct.bestone.fb.activity;

import android.view.View;
import android.widget.Toast;

import ct.bestone.fb.commond.CommonUtil;

/**
 * 检测更新监听
 */
final class CheckUpdateClickListener implements View.OnClickListener {
    final MoreActivity  activity;

	CheckUpdateClickListener(MoreActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (CommonUtil.isNetworkAvailable(activity.context)) {

			// A new task is built on every click, because an AsyncTask instance can be executed
			// only once.
			new CheckVersionTask(activity).execute(new String[0]);

        } else
        {
			Toast.makeText(activity.context,
					"当前检测无网络，请打开网络后再重试", 1000).show();
		}
	}

}
