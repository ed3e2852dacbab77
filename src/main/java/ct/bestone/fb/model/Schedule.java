package ct.bestone.fb.model;

import java.io.Serializable;

/**
 * Pay-per-use order with orderId, userPhone and payAmount. orderTime is a String, so its format is
 * left to the caller.
 */
public final class Schedule implements Serializable {
    private String orderId;
    private String userPhone;
    private String payAmount;
    private String orderTime;

    public final String getOrderId() {
        return orderId;
    }

    public final void setOrderId(String v) {
        this.orderId = v;
    }

    public final String getUserPhone() {
        return userPhone;
    }

    public final void setUserPhone(String v) {
        this.userPhone = v;
    }

    public final String getPayAmount() {
        return payAmount;
    }

    public final void setPayAmount(String v) {
        this.payAmount = v;
    }

    public final String getOrderTime() {
        return orderTime;
    }

    public final void setOrderTime(String v) {
        this.orderTime = v;
    }
}
