/*
 * Starts a search task with the activity's current page number and size; the task reads the
 * keyword itself from the search box.
 */
package ct.bestone.fb.activity;

//开始数据加载代码
final class AnswerdListSearchRunnable implements Runnable {
	final AnswerdListSearchActivity activity;

	AnswerdListSearchRunnable(AnswerdListSearchActivity searchActivity) {
		this.activity = searchActivity;
	}

	@Override
	public final void run() {
		//此处为开始加载开始的核心代码
		new AnswerdListSearchTask(activity).execute(new String[] {
				String.valueOf(activity.pageIndex),
				String.valueOf(activity.pageSize) });
	}
}
