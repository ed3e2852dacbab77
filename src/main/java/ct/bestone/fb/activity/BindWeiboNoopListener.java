/*
 * Click handler with an empty body, so a view using it takes clicks without doing anything.
 */
package ct.bestone.fb.activity;

import android.view.View;

// 监听无事件代码
final class BindWeiboNoopListener implements View.OnClickListener
{
	final BindWeiboActivity activity;

	BindWeiboNoopListener(BindWeiboActivity bindWeiboActivity)
	{
		activity = bindWeiboActivity;
	}

	@Override
	public final void onClick(View view)
	{
	}
}
