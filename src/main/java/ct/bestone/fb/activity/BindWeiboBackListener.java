/*
 * Back button handler for the bind screen; it only finishes BindWeiboActivity.
 */
package ct.bestone.fb.activity;

import android.view.View;

//返回键的响应代码
final class BindWeiboBackListener implements View.OnClickListener
{
	final BindWeiboActivity activity;

	BindWeiboBackListener(BindWeiboActivity bindWeiboActivity)
	{
		activity = bindWeiboActivity;
	}

	@Override
	public final void onClick(View view)
	{
		activity.finish();
	}
}
