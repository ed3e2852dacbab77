package ct.bestone.fb.activity;

import android.os.AsyncTask;

import ct.bestone.fb.api.UserApi;
import ct.bestone.fb.model.Order;

/**
 * Gallery update task
 */
final class AnnouncementTopUpdateTask extends AsyncTask {
    // Pointer reference
    final AnnouncementTabActivity activity;


    /**
     * galleryPosition is sent with the id, and the response's position is used as the index into
     * galleryItems.
     */
    AnnouncementTopUpdateTask(AnnouncementTabActivity activity) {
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
        // Get the API results and return it
        return api.getLegalInfoDetail(activity.selectedNews.getLegalinforId(), activity.galleryPosition);
    }


    /**
     * Actions to be executed after the Background work is complete
     * @param response
     */
    @Override
    protected final void onPostExecute(Object response) {
        // The response must be non-null. A null legalinforId means nothing is updated.
        Order order = (Order) response;

        // position must be a valid index in galleryItems. Fields are copied onto the existing item,
        // so the same object stays in the list.
        if (order.getLegalinforId() != null) {
            ((Order) activity.galleryItems.get(order.getPosition())).setBrowseNum(order.getBrowseNum());
            ((Order) activity.galleryItems.get(order.getPosition())).setCommNum(order.getCommNum());
            ((Order) activity.galleryItems.get(order.getPosition())).setIsCollect(order.getIsCollect());
            ((Order) activity.galleryItems.get(order.getPosition())).setLegalinfor(order.getLegalinfor());
            ((Order) activity.galleryItems.get(order.getPosition())).setLegalinforId(order.getLegalinforId());
            ((Order) activity.galleryItems.get(order.getPosition())).setLegalinforType(order.getLegalinforType());
            ((Order) activity.galleryItems.get(order.getPosition())).setLphoto(order.getLphoto());
            ((Order) activity.galleryItems.get(order.getPosition())).setSendTime(order.getSendTime());
            ((Order) activity.galleryItems.get(order.getPosition())).setSource(order.getSource());
            ((Order) activity.galleryItems.get(order.getPosition())).setSphoto(order.getSphoto());
            ((Order) activity.galleryItems.get(order.getPosition())).setTitle(order.getTitle());

            // The gallery redraws only after every field has been copied.
            activity.galleryAdapter.notifyDataSetChanged();
        }
    }
}
