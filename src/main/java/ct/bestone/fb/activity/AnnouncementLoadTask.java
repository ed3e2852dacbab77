/*
 * Loads the detail of one announcement off the UI thread and merges it into the activity's list.
 * doInBackground reads the id of the rights entry the activity has selected and the activity's
 * announcementPosition, and asks UserApi for the detail. The resulting Form goes to onPostExecute,
 * which runs on the UI thread. There the fetched fields are copied onto the existing list item at
 * the index the Form itself reports, and then the adapter is told to redraw and the
 * pull-to-refresh list is marked complete.
 */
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
		// The id comes from whatever entry the activity has selected, so selectedRights must be
		// set before execute() is called.
		String id = activity.selectedRights.getRightsinforId();
		return api.getRightsInfoDetail(id,
				activity.announcementPosition);
	}

	@Override
	protected final void onPostExecute(Object result)
	{
		// The result is cast straight to Form. The row to update is chosen by form.getPosition(),
		// so that value must be a valid index into announcementItems; for example, 3 updates the
		// fourth row.
		Form form = (Form) result;
		// A null id counts as an empty fetch: the row stays as it was, and neither the adapter
		// refresh nor onRefreshComplete runs.
		if (form.getRightsinforId() != null)
		{
			((Form) activity.announcementItems.get(form
					.getPosition())).setAreaId(
							form.getAreaId());
			((Form) activity.announcementItems.get(
					form.getPosition())).setAuditInfor(
							form.getAuditInfor());
			((Form) activity.announcementItems.get(form.getPosition()))
			.setBrowseNum(form.getBrowseNum());
			((Form) activity.announcementItems.get(
					form.getPosition())).setCommNum(
							form.getCommNum());
			((Form) activity.announcementItems.get(
					form.getPosition())).setContent(
							form.getContent());
			((Form) activity.announcementItems.get(
					form.getPosition())).setIncidentArea(
							form.getIncidentArea());
			((Form) activity.announcementItems.get(
					form.getPosition())).setLawerComment(
							form.getLawerComment());
			((Form) activity.announcementItems.get(
					form.getPosition())).setLawerCommTime(
							form.getLawerCommTime());
			((Form) activity.announcementItems.get(
					form.getPosition())).setLphoto(
							form.getLphoto());
			((Form) activity.announcementItems.get(
					form.getPosition())).setRecordingUrl(
							form.getRecordingUrl());
			((Form) activity.announcementItems.get(
					form.getPosition())).setReviewNum(
							form.getReviewNum());
			((Form) activity.announcementItems.get(
					form.getPosition())).setRightsinforId(
							form.getRightsinforId());
			((Form) activity.announcementItems.get(
					form.getPosition())).setRightsInforType(
							form.getRightsInforType());
			((Form) activity.announcementItems.get(
					form.getPosition())).setSendTime(
							form.getSendTime());
			((Form) activity.announcementItems.get(
					form.getPosition())).setSource(
							form.getSource());
			((Form) activity.announcementItems.get(
					form.getPosition())).setSphoto(
							form.getSphoto());
			((Form) activity.announcementItems.get(
					form.getPosition())).setTitle(
							form.getTitle());
			// The redraw comes only after every field has been copied, so the row shows the fully
			// merged item in one pass.
			activity.announcementAdapter.notifyDataSetChanged();
			activity.refreshList.onRefreshComplete();
		}
	}

	@Override
	protected final void onPreExecute()
	{
	}
}
