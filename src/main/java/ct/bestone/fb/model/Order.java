package ct.bestone.fb.model;

import java.io.Serializable;

/**
 * Serializable order. No field is validated or derived from another.
 */
public final class Order implements Serializable {
    private String orderNo;
    private String buyer;
    private String seller;
    /**
     * amount is a String paired with currency. It keeps the entered text, for example "12.50", so
     * any arithmetic must parse it first.
     */
    private String amount;
    private String currency;
    private String payMethod;
    /**
     * payTime is text, so no date format or time zone is enforced.
     */
    private String payTime;
    private String shipAddress;
    private String receiver;
    private String receiverPhone;
    private String note;
    /**
     * status is a primitive int that reads 0 until setStatus is called.
     */
    private int status;

    public final String getOrderNo() {
        return orderNo;
    }

    public final void setStatus(int v) {
        this.status = v;
    }

    public final void setOrderNo(String v) {
        this.orderNo = v;
    }

    public final String getBuyer() {
        return buyer;
    }

    public final void setBuyer(String v) {
        this.buyer = v;
    }

    public final String getSeller() {
        return seller;
    }

    public final void setSeller(String v) {
        this.seller = v;
    }

    public final String getAmount() {
        return amount;
    }

    public final void setAmount(String v) {
        this.amount = v;
    }

    public final String getCurrency() {
        return currency;
    }

    public final void setCurrency(String v) {
        this.currency = v;
    }

    public final String getPayMethod() {
        return payMethod;
    }

    public final void setPayMethod(String v) {
        this.payMethod = v;
    }

    public final String getPayTime() {
        return payTime;
    }

    public final void setPayTime(String v) {
        this.payTime = v;
    }

    public final String getShipAddress() {
        return shipAddress;
    }

    public final void setShipAddress(String v) {
        this.shipAddress = v;
    }

    public final String getReceiver() {
        return receiver;
    }

    public final void setReceiver(String v) {
        this.receiver = v;
    }

    public final String getReceiverPhone() {
        return receiverPhone;
    }

    public final void setReceiverPhone(String v) {
        this.receiverPhone = v;
    }

    public final String getNote() {
        return note;
    }

    public final void setNote(String v) {
        this.note = v;
    }

    public final int getStatus() {
        return status;
    }
}
