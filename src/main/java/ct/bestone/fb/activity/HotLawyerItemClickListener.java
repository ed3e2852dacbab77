package ct.bestone.fb.activity;

import android.view.View;
import android.widget.AdapterView;

import ct.bestone.fb.commond.CommonUtil;
import ct.bestone.fb.model.Applicant;

/**
 * 列表项目的单击侦听器
 */

final class HotLawyerItemClickListener implements AdapterView.OnItemClickListener {
	final HotLawyerActivity activity;

	HotLawyerItemClickListener(HotLawyerActivity a) {
		activity = a;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The tapped item's inforId becomes selectedId before postOpenRights runs. Offline, the tap
		// only prompts for network settings.
		if(CommonUtil.isNetworkAvailable(activity.context)){
			Applicant data = (Applicant) parent.getItemAtPosition(position);
			activity.selectedId = data.getInforId();
			HotLawyerActivity.postOpenRights(activity);
		}else{
			CommonUtil.promptNetworkSettings(activity.context);
		}
	}
}
