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
     * lastPosition is sent with the id, and the response's status is used as the index into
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
        return api.getLegalInfoDetail(activity.announcementModel.getOrderNo(), activity.lastPosition);
    }


    /**
     * Actions to be executed after the Background work is complete
     * @param response
     */
    @Override
    protected final void onPostExecute(Object response) {
        // The response must be non-null. A null order number means nothing is updated.
        Order order = (Order) response;

        // status must be a valid index in galleryItems. Fields are copied onto the existing item,
        // so the same object stays in the list.
        if (order.getOrderNo() != null) {
            ((Order) activity.galleryItems.get(order.getStatus())).setReceiverPhone(order.getReceiverPhone());
            ((Order) activity.galleryItems.get(order.getStatus())).setReceiver(order.getReceiver());
            ((Order) activity.galleryItems.get(order.getStatus())).setNote(order.getNote());
            ((Order) activity.galleryItems.get(order.getStatus())).setSeller(order.getSeller());
            ((Order) activity.galleryItems.get(order.getStatus())).setOrderNo(order.getOrderNo());
            ((Order) activity.galleryItems.get(order.getStatus())).setShipAddress(order.getShipAddress());
            ((Order) activity.galleryItems.get(order.getStatus())).setPayTime(order.getPayTime());
            ((Order) activity.galleryItems.get(order.getStatus())).setAmount(order.getAmount());
            ((Order) activity.galleryItems.get(order.getStatus())).setCurrency(order.getCurrency());
            ((Order) activity.galleryItems.get(order.getStatus())).setPayMethod(order.getPayMethod());
            ((Order) activity.galleryItems.get(order.getStatus())).setBuyer(order.getBuyer());

            // The gallery redraws only after every field has been copied.
            activity.galleryAdapter.notifyDataSetChanged();
        }
    }
}
