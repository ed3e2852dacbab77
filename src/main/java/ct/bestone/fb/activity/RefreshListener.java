package ct.bestone.fb.activity;

import ct.bestone.fb.commond.CommonUtil;
import ct.bestone.fb.view.VoidCallback;

/**
 * Both branches reset to page 1 and mark reloading. With a network the first page is fetched by
 * index and size; without one AnnouncementOfflineLoadTask runs with no arguments.
 */
final class RefreshListener implements VoidCallback
{
	final AnnouncementTabActivity.MyPagerAdapter adapter;

	RefreshListener(AnnouncementTabActivity.MyPagerAdapter adapter)
	{
		this.adapter=adapter;
	}

	@Override
	public final void onAction()
	{
		if (CommonUtil.isNetworkAvailable(adapter.activity.context))
		{
			adapter.activity.pageIndex=1;
			adapter.activity.isLoading=true;
			new AnnouncementTopLoadTask(adapter.activity).execute(new String[] {String.valueOf(adapter.activity.pageIndex), String.valueOf(adapter.activity.pageSize)});
		}
		else
		{
			adapter.activity.pageIndex=1;
			adapter.activity.isLoading=true;
			new AnnouncementOfflineLoadTask(adapter.activity).execute(new String[0]);
		}
	}
}
