package ct.bestone.fb.model;

import java.io.Serializable;

/**
 * The result of a backend call: its result code ("0000" when it succeeded), its message, the
 * response data as JSON text and, for a list, the total item count.
 */
public final class Address implements Serializable {
    private String resultCode;
    private String message;
    private String data;
    private String totalItem;

    public final String getTotalItem() {
        return totalItem;
    }

    public final void setTotalItem(String v) {
        this.totalItem = v;
    }

    public final String getResultCode() {
        return resultCode;
    }

    public final void setResultCode(String v) {
        this.resultCode = v;
    }

    public final String getMessage() {
        return message;
    }

    public final void setMessage(String v) {
        this.message = v;
    }

    public final String getData() {
        return data;
    }

    public final void setData(String v) {
        this.data = v;
    }
}
