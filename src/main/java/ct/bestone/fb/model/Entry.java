package ct.bestone.fb.model;

import java.io.Serializable;

/**
 * Holds isPay, payType and callPhoneNum. payType can be set, but this class offers no getter for it.
 */
public final class Entry implements Serializable {
    private String isPay;
    private String payType;
    private String callPhoneNum;

    public final String getIsPay() {
        return isPay;
    }

    public final void setIsPay(String v) {
        this.isPay = v;
    }

    public final String getCallPhoneNum() {
        return callPhoneNum;
    }

    public final void setPayType(String v) {
        this.payType = v;
    }

    public final void setCallPhoneNum(String v) {
        this.callPhoneNum = v;
    }
}
