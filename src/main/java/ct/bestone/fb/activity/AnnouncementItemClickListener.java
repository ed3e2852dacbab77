/*
 * Opens the detail screen for a tapped announcement, but only when the network check passes;
 * otherwise it sends the user to the network settings prompt. Before leaving, it stores the chosen
 * item in selectedNews and its position in galleryPosition on the shared activity, then calls
 * setPendingGalleryLoad.
 */
package ct.bestone.fb.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import ct.bestone.fb.model.Order;
import ct.bestone.fb.commond.CommonUtil;

//此为点击公告列表的列表项后，跳转到公告详情的代码
final class AnnouncementItemClickListener implements AdapterView.OnItemClickListener {
	final AnnouncementTabActivity activity;

	AnnouncementItemClickListener(AnnouncementTabActivity announcementTabActivity) {
		activity = announcementTabActivity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		// 详情页面
		if (CommonUtil.isNetworkAvailable(activity.context)) {
			// The cast assumes the adapter holds Order objects; the item is kept on the activity
			// as well as sent in the intent.
			activity.selectedNews = (Order) parent
					.getItemAtPosition(position);
			activity.galleryPosition = position;// 记录最后选项背景所在的值
			AnnouncementTabActivity.setPendingGalleryLoad(activity);
			Intent intent = new Intent(activity.context, NewsInfoActivity.class);
			Bundle bundle = new Bundle();
			// The receiving screen must read the item back under the key "newsInfoBean"; Order has
			// to be Serializable for putSerializable to compile.
			bundle.putSerializable("newsInfoBean", activity.selectedNews);
			intent.putExtras(bundle);
			activity.startActivity(intent);
		} else {
			CommonUtil.promptNetworkSettings(activity.context);
		}
	}

}
