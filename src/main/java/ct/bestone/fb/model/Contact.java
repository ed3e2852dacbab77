package ct.bestone.fb.model;

import java.io.Serializable;

/**
 * Serializable comment, with the total count of the list it came in. All fields are Strings stored
 * without validation or trimming.
 */
public final class Contact implements Serializable {
    private String commentId;
    private String commContent;
    private String commTime;
    private String userSource;
    private String totalItem;

    public final String getCommContent() {
        return commContent;
    }

    public final void setCommentId(String v) {
        this.commentId = v;
    }

    public final String getCommTime() {
        return commTime;
    }

    public final void setCommContent(String v) {
        this.commContent = v;
    }

    public final String getUserSource() {
        return userSource;
    }

    /**
     * commTime is kept as text, so leading zeros and letters survive.
     */
    public final void setCommTime(String v) {
        this.commTime = v;
    }

    public final String getTotalItem() {
        return totalItem;
    }

    public final void setUserSource(String v) {
        this.userSource = v;
    }

    public final void setTotalItem(String v) {
        this.totalItem = v;
    }
}
