/*
 * Bottom sheet of share choices, shown as soon as it is constructed. Each button gets a listener
 * that holds this popup and reads its package fields: context, popupWindow and the texts. The SMS
 * button uses shareText alone, and the others use shareInfo, which is the text joined with the
 * subject. shareOrAuthorize, called from the QQ button, either starts sharing with stored tokens
 * or opens the authorization page first.
 */
package ct.bestone.fb.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import ct.bestone.fb.activity.R;
import ct.bestone.fb.activity.TTShareActivity;
import ct.bestone.fb.tt.OAuthV2AuthorizeWebView;
import ct.bestone.fb.tt.AuthPrefs;
import ct.bestone.fb.tt.share.ShareManager;

public final class SharePopup {
	View parentView;
	Context context;
	View contentView;
	private Button messageButton;
	private Button sinaButton;
	private Button qqButton;
	private Button cancelButton;
	String shareText = "";
	private String shareSubject = "";
	String shareInfo = "";

	PopupWindow popupWindow;

	private ShareManager shareManager;

	public SharePopup(Context context, View parentView, String shareText,
			String shareSubject) {
		this.parentView = parentView;
		this.context = context;
		LayoutInflater inflater = (LayoutInflater) this.context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.contentView = inflater.inflate(R.layout.pop_chooseshare,
				null);
		this.messageButton = ((Button) this.contentView.findViewById(R.id.btn_message));
		this.sinaButton = ((Button) this.contentView.findViewById(R.id.btn_sina));
		this.qqButton = ((Button) this.contentView.findViewById(R.id.btn_qq));
		this.cancelButton = ((Button) this.contentView.findViewById(R.id.btn_cancel));
		this.messageButton.setOnClickListener(new SmsShareListener(this));
		this.sinaButton.setOnClickListener(new SinaShareListener(this));
		this.qqButton.setOnClickListener(new QqShareListener(this));
		this.cancelButton.setOnClickListener(new ShareCancelListener(this));
		this.shareText = shareText;
		this.shareSubject = shareSubject;
		// Plain concatenation with no separator: text "News" and subject "Today" give "NewsToday".
		this.shareInfo = (shareText + this.shareSubject);
		// Lets the content view take focus, so ShareKeyListener receives Back and Menu presses.
		this.contentView.setFocusableInTouchMode(true);
		this.popupWindow = new PopupWindow(this.contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// Older platform releases only close a PopupWindow on outside touches when it has a
		// background drawable.
		this.popupWindow.setBackgroundDrawable(new BitmapDrawable());
		this.popupWindow.setOutsideTouchable(true);
		this.popupWindow.setFocusable(true);
		// Full width at the bottom of parentView's window, with no offset.
		this.popupWindow.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
		this.contentView.setOnKeyListener(new ShareKeyListener(this));
	}

	public final void shareOrAuthorize() {
		String accessToken = AuthPrefs.getAccessToken(this.context);
		AuthPrefs.getAccessKey(this.context);
		this.shareManager = ShareManager.getInstance();
		// With a stored token, the open id and key are read from the same preference file and put
		// on the shared ShareManager before TTShareActivity starts. An empty token opens
		// OAuthV2AuthorizeWebView instead. Both branches pass shareInfo under "info" and close the
		// popup.
		if (!accessToken.equals("")) {
			String openId = this.context.getSharedPreferences(
					"AuthoSharePreference", Context.MODE_PRIVATE).getString("open_id", "");
			String openKey = this.context.getSharedPreferences(
					"AuthoSharePreference", Context.MODE_PRIVATE).getString("open_key", "");
			this.shareManager.setAccessToken(accessToken);
			this.shareManager.setOpenId(openId);
			this.shareManager.setOpenKey(openKey);
			Intent intent = new Intent(this.context, TTShareActivity.class);
			Bundle bundle = new Bundle();
			bundle.putString("info", this.shareInfo);
			intent.putExtras(bundle);
			this.context.startActivity(intent);
			popupWindow.dismiss();
		} else {
			Intent intent = new Intent(this.context,
                    OAuthV2AuthorizeWebView.class);
			Bundle bundle = new Bundle();
			bundle.putString("info", this.shareInfo);
			intent.putExtras(bundle);
			this.context.startActivity(intent);
			popupWindow.dismiss();
		}
	}

	public final void dismiss() {
		popupWindow.dismiss();
	}

	public final boolean isShowing() {
		return popupWindow.isShowing();
	}
}
