package ct.bestone.fb.activity;

import android.view.View;

import ct.bestone.fb.view.LoadingDialog;

final class LoadWaitRunnable implements Runnable
{
	final PopularLawInfoActivity activity;

	LoadWaitRunnable(PopularLawInfoActivity activity)
	{
		this.activity=activity;
	}

	@Override
	public final void run()
	{
		View rootView=activity.findViewById(R.id.all_ll);

		// start loading only once the root view has been laid out, otherwise retry later
		if ((rootView!=null)&&(rootView.getWidth()>0)&&(rootView.getHeight()>0))
		{
			activity.pendingDialog=new LoadingDialog(activity.context, activity.findViewById(R.id.all_ll), "加载中...");
			PopularLawInfoLoadTask infoLoadTask=new PopularLawInfoLoadTask(activity);
			infoLoadTask.execute(new String[0]);
		}
		else
		{
			// Retries after retryDelay milliseconds until the root view has a size. The loading
			// dialog and task then start only once.
			activity.handler.postDelayed(this, activity.retryDelay);
		}
	}
}
