/*
 * Handles a tap on a hot bulletin row. With a network, it copies the tapped Evidence's type and id
 * into the activity, asks for that item to be reloaded, and opens its detail. Without a network,
 * it only prompts for network settings.
 */
package ct.bestone.fb.activity;

import android.view.View;
import android.widget.AdapterView;

import ct.bestone.fb.commond.CommonUtil;
import ct.bestone.fb.model.Evidence;

/**
 * 列表项目的单击侦听器
 */

final class HotBulletinItemClickListener implements AdapterView.OnItemClickListener {
	final HotBulletinActivity activity;

	HotBulletinItemClickListener(HotBulletinActivity a) {
		activity = a;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if(CommonUtil.isNetworkAvailable(activity.context)){
			Evidence data = (Evidence) parent.getItemAtPosition(position);
			activity.type = data.getInforType();
			activity.contentId = data.getInforId();
			activity.requestReload();
			// selectedIndex is one less than the adapter position, so tapping position 3 stores 2.
			activity.selectedIndex = position-1;
			// inforType "1" opens the news detail and "2" opens the rights detail. Any other type
			// only records the selection.
			if ("1".equals(activity.type)) {
				activity.postOpenNews();
			} else if ("2".equals(activity.type)) {
				activity.postOpenRights();
			}
		}else{
			CommonUtil.promptNetworkSettings(activity.context);
		}
	}
}
