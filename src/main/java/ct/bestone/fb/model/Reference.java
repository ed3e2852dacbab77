package ct.bestone.fb.model;

import java.io.Serializable;

/**
 * A monthly plan's pay option: userPhone, spnumber, explain and code are all Strings, and
 * resultCode is the result code of the reply that brought it.
 */
public final class Reference implements Serializable {
    private String userPhone;
    private String spnumber;
    private String explain;
    private String code;
    private String resultCode;

    public final String getUserPhone() {
        return userPhone;
    }

    public final void setUserPhone(String v) {
        this.userPhone = v;
    }

    public final String getSpnumber() {
        return spnumber;
    }

    public final void setSpnumber(String v) {
        this.spnumber = v;
    }

    public final String getExplain() {
        return explain;
    }

    public final void setExplain(String v) {
        this.explain = v;
    }

    public final String getCode() {
        return code;
    }

    public final void setCode(String v) {
        this.code = v;
    }

    public final String getResultCode() {
        return resultCode;
    }

    public final void setResultCode(String v) {
        this.resultCode = v;
    }
}
