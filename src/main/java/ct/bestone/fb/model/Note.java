package ct.bestone.fb.model;

import java.io.Serializable;

/**
 * Holds a contentId, title and sendTime as plain Strings. Each setter stores its argument unchanged,
 * null included.
 */
public final class Note implements Serializable {
    private String contentId;
    private String title;
    private String sendTime;

    public final String getContentId() {
        return contentId;
    }

    public final void setContentId(String v) {
        this.contentId = v;
    }

    public final String getTitle() {
        return title;
    }

    public final void setTitle(String v) {
        this.title = v;
    }

    public final String getSendTime() {
        return sendTime;
    }

    public final void setSendTime(String v) {
        this.sendTime = v;
    }
}
