package ct.bestone.fb.activity;

import android.os.AsyncTask;

import ct.bestone.fb.api.UserApi;
import ct.bestone.fb.model.Form;

final class AnnouncementLoadTask extends AsyncTask<Object, Object, Object>
{
	final AnnouncementTabActivity activity;

	AnnouncementLoadTask(AnnouncementTabActivity announcementTabActivity)
	{
		activity = announcementTabActivity;
	}

	@Override
	protected final Object doInBackground(Object... params)
	{
		UserApi api = new UserApi(activity.context);
		String id = activity.hotModel.getApplicantName();
		return api.getRightsInfoDetail(id,
				activity.screenIndex);
	}

	@Override
	protected final void onPostExecute(Object result)
	{
		Form form = (Form) result;
		if (form.getApplicantName() != null)
		{
			((Form) activity.announcementItems.get(form
					.getPageCount())).setHearingDate(
							form.getHearingDate());
			((Form) activity.announcementItems.get(
					form.getPageCount())).setSignature(
							form.getSignature());
			((Form) activity.announcementItems.get(form.getPageCount()))
			.setCourt(form.getCourt());
			((Form) activity.announcementItems.get(
					form.getPageCount())).setEvidence(
							form.getEvidence());
			((Form) activity.announcementItems.get(
					form.getPageCount())).setApplicantPhone(
							form.getApplicantPhone());
			((Form) activity.announcementItems.get(
					form.getPageCount())).setNotes(
							form.getNotes());
			((Form) activity.announcementItems.get(
					form.getPageCount())).setClaimAmount(
							form.getClaimAmount());
			((Form) activity.announcementItems.get(
					form.getPageCount())).setClaimReason(
							form.getClaimReason());
			((Form) activity.announcementItems.get(
					form.getPageCount())).setRespondentPhone(
							form.getRespondentPhone());
			((Form) activity.announcementItems.get(
					form.getPageCount())).setSummary(
							form.getSummary());
			((Form) activity.announcementItems.get(
					form.getPageCount())).setCaseNo(
							form.getCaseNo());
			((Form) activity.announcementItems.get(
					form.getPageCount())).setApplicantName(
							form.getApplicantName());
			((Form) activity.announcementItems.get(
					form.getPageCount())).setRespondentAddress(
							form.getRespondentAddress());
			((Form) activity.announcementItems.get(
					form.getPageCount())).setApplicantAddress(
							form.getApplicantAddress());
			((Form) activity.announcementItems.get(
					form.getPageCount())).setRespondentName(
							form.getRespondentName());
			((Form) activity.announcementItems.get(
					form.getPageCount())).setRespondentId(
							form.getRespondentId());
			((Form) activity.announcementItems.get(
					form.getPageCount())).setApplicantId(
							form.getApplicantId());
			activity.announcementAdapter.notifyDataSetChanged();
			activity.refreshList.onRefreshComplete();
		}
	}

	@Override
	protected final void onPreExecute()
	{
	}
}
