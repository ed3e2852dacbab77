package ct.bestone.fb.activity;

import android.os.AsyncTask;

import ct.bestone.fb.api.UserApi;
import ct.bestone.fb.model.Order;

/**
 * List item update task
 */
final class AnnouncementUpdateTask extends AsyncTask {
    /**
     * hotPosition is sent with the id, and the response's position is used as the index into
     * hotItems.
     */
    final AnnouncementTabActivity activity;

    AnnouncementUpdateTask(AnnouncementTabActivity activity) {
        this.activity = activity;
    }


    /**
     * Actions to execute before
     */
    @Override
    protected final void onPreExecute() {
        // No requirements
    }


    /**
     * Background tasks to be executed
     * @param params not used
     */
    @Override
    protected final Object doInBackground(Object... params) {
        // Connect to the API
        UserApi api = new UserApi(activity.context);
        // Get the API result and return it
        return api.getLegalInfoDetail(activity.selectedNews.getLegalinforId(), activity.hotPosition);
    }


    /**
     * Actions to be executed after the Background work is complete
     * @param response
     */
    @Override
    protected final void onPostExecute(Object response) {
        // The response must be non-null. A null legalinforId means nothing is updated.
        Order order = (Order)response;

        // position must be a valid index in hotItems. Fields are copied onto the existing item, so
        // the same object stays in the list.
        if (order.getLegalinforId() != null) {
            ((Order) activity.hotItems.get(order.getPosition())).setBrowseNum(order.getBrowseNum());
            ((Order) activity.hotItems.get(order.getPosition())).setCommNum(order.getCommNum());
            ((Order) activity.hotItems.get(order.getPosition())).setIsCollect(order.getIsCollect());
            ((Order) activity.hotItems.get(order.getPosition())).setLegalinfor(order.getLegalinfor());
            ((Order) activity.hotItems.get(order.getPosition())).setLegalinforId(order.getLegalinforId());
            ((Order) activity.hotItems.get(order.getPosition())).setLegalinforType(order.getLegalinforType());
            ((Order) activity.hotItems.get(order.getPosition())).setLphoto(order.getLphoto());
            ((Order) activity.hotItems.get(order.getPosition())).setSendTime(order.getSendTime());
            ((Order) activity.hotItems.get(order.getPosition())).setSource(order.getSource());
            ((Order) activity.hotItems.get(order.getPosition())).setSphoto(order.getSphoto());
            ((Order) activity.hotItems.get(order.getPosition())).setTitle(order.getTitle());

            // The list redraws only after every field has been copied.
            activity.hotAdapter.notifyDataSetChanged();
        }
    }
}
