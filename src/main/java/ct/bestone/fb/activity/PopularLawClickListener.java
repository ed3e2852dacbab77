/*
 * Handles the back, collect and share buttons of PopularLawInfoActivity by comparing the clicked
 * view with each button field. Back finishes the activity. When the activity was opened from a
 * notification, back first starts MainTabActivity with "current" set to "1". Share builds a
 * SharePopup from the bracketed title and a plain-text excerpt of the content.
 */
package ct.bestone.fb.activity;

import android.content.Intent;
import android.text.Html;
import android.view.View;

import ct.bestone.fb.view.SharePopup;

final class PopularLawClickListener implements View.OnClickListener
{
	final PopularLawInfoActivity activity;

	PopularLawClickListener(PopularLawInfoActivity activity)
	{
		this.activity=activity;
	}

	@Override
	public final void onClick(View view)
	{
		if (view==activity.backButton)
		{
			if (activity.fromNotification)
			{
				Intent intent=new Intent();
				intent.setClass(activity.context, MainTabActivity.class);
				intent.putExtra("current", "1");
				activity.startActivity(intent);
			}

			activity.finish();
		}

		if (view==activity.collectButton)
		{
			// Collecting needs loggedIn set. The collected flag then decides between the
			// cancel and add tasks.
			if (MainTabActivity.loggedIn)
			{
				if (activity.collected)
				{
					CancelFavoriteTask cancelFavoriteTask=new CancelFavoriteTask(activity);
					cancelFavoriteTask.execute(new String[0]);
				}
				else
				{
					FavoriteTask favoriteTask=new FavoriteTask(activity);
					favoriteTask.execute(new String[0]);
				}
			}
			else
			{
				Intent loginIntent=new Intent(activity.context, LoginActivity.class);
				activity.startActivity(loginIntent);
			}
		}

		if (view==activity.shareButton)
		{
			// Html.fromHtml strips the markup, so the excerpt is counted in visible characters. A
			// 150-character text is cut to its first 100, and shorter text is passed whole.
			String htmlContent=Html.fromHtml(activity.lawInfo.getDynLawContent()).toString();
			String simpleContent;

			if (htmlContent.length()>100)
			{
				simpleContent=htmlContent.substring(0, 100);
			}
			else
			{
				simpleContent=htmlContent;
			}

			activity.popupMenu=new SharePopup(activity.context, activity.findViewById(R.id.all_ll), "【"+activity.lawInfo.getTitle()+"】", simpleContent);
		}
	}
}
