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
			activity.announcementItems.get(form
					.getPageCount()).setHearingDate(
							form.getHearingDate());
			activity.announcementItems.get(
					form.getPageCount()).setSignature(
							form.getSignature());
			activity.announcementItems.get(form.getPageCount())
			.setCourt(form.getCourt());
			activity.announcementItems.get(
					form.getPageCount()).setEvidence(
							form.getEvidence());
			activity.announcementItems.get(
					form.getPageCount()).setApplicantPhone(
							form.getApplicantPhone());
			activity.announcementItems.get(
					form.getPageCount()).setNotes(
							form.getNotes());
			activity.announcementItems.get(
					form.getPageCount()).setClaimAmount(
							form.getClaimAmount());
			activity.announcementItems.get(
					form.getPageCount()).setClaimReason(
							form.getClaimReason());
			activity.announcementItems.get(
					form.getPageCount()).setRespondentPhone(
							form.getRespondentPhone());
			activity.announcementItems.get(
					form.getPageCount()).setSummary(
							form.getSummary());
			activity.announcementItems.get(
					form.getPageCount()).setCaseNo(
							form.getCaseNo());
			activity.announcementItems.get(
					form.getPageCount()).setApplicantName(
							form.getApplicantName());
			activity.announcementItems.get(
					form.getPageCount()).setRespondentAddress(
							form.getRespondentAddress());
			activity.announcementItems.get(
					form.getPageCount()).setApplicantAddress(
							form.getApplicantAddress());
			activity.announcementItems.get(
					form.getPageCount()).setRespondentName(
							form.getRespondentName());
			activity.announcementItems.get(
					form.getPageCount()).setRespondentId(
							form.getRespondentId());
			activity.announcementItems.get(
					form.getPageCount()).setApplicantId(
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
