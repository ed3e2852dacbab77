/*
 * Opens the SMS composer with no recipient and a prefilled recommendation text containing a
 * download link, started through MoreActivity's stored context.
 */
package ct.bestone.fb.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * 分享短信监听
 */
final class ShareSmsClickListener implements View.OnClickListener {
    final MoreActivity  activity;

	ShareSmsClickListener(MoreActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent("android.intent.action.SENDTO", Uri
				.parse("smsto:"));

		try {
			intent.putExtra("sms_body", "我正在用法律秘书，强烈推荐你加入进来，"
					+ "不仅可以进行法律维权，还可以体验最专业的法律咨询服务。"
					+ "赶快下载手机客户端吧，"
					+ "下载链接: http://downloads.example:9494/ad/dl.do?co=F1100 ");

        } catch (Exception e) {
            e.printStackTrace();
        }
        // The composer is started even if putExtra throws; in that case it opens with no message
        // body.
        activity.context.startActivity(intent);
    }
}
