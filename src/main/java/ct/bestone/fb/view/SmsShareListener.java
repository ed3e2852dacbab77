/*
 * Click handler for SharePopup's SMS button: it opens the messaging app with no recipient and a
 * prefilled body built around shareText, then dismisses the popup.
 */
package ct.bestone.fb.view;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class SmsShareListener implements View.OnClickListener {
	SmsShareListener(SharePopup sharePopup) {
		this.owner = sharePopup;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent(Intent.ACTION_SENDTO,
				Uri.parse("smsto:"));
		try {
			intent.putExtra("sms_body", "我在法律秘书上看到这条资讯，与你一起分享：" + owner.shareText
					+ "，http://files.example:9494/ad/dl.do?co=F1100 ，"
					+ "赶快下载法律秘书，体验最专业的法律咨询服务吧！");
		} catch (Exception e) {
			e.printStackTrace();
		}
		owner.context.startActivity(intent);
		owner.popupWindow.dismiss();
	}

	private final SharePopup owner;
}
