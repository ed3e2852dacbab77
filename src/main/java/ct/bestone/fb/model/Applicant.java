/*
 * Serializable bean of seven String fields, each with a getter and a setter that stores its
 * argument unchanged, null included, with no field derived from another.
 */
package ct.bestone.fb.model;

import java.io.Serializable;

/**
 * A hot comment of a lawyer or a user, with the news item or rights report it is on.
 */
public final class Applicant implements Serializable {
    private String commId;
    private String commContent;
    /**
     * inforId and title describe the item the comment is on, not the comment itself, which commId
     * and commContent hold.
     */
    private String inforId;
    private String title;
    private String commType;
    /**
     * Kept as text, so callers compare it by exact string match, as with commType and source.
     */
    private String rightsInforType;
    private String source;

    public final String getCommId() {
        return commId;
    }

    public final void setCommId(String v) {
        this.commId = v;
    }

    public final String getCommContent() {
        return commContent;
    }

    public final void setCommContent(String v) {
        this.commContent = v;
    }

    public final String getInforId() {
        return inforId;
    }

    public final void setInforId(String v) {
        this.inforId = v;
    }

    public final String getTitle() {
        return title;
    }

    public final void setTitle(String v) {
        this.title = v;
    }

    public final String getCommType() {
        return commType;
    }

    public final void setCommType(String v) {
        this.commType = v;
    }

    public final String getRightsInforType() {
        return rightsInforType;
    }

    public final void setRightsInforType(String v) {
        this.rightsInforType = v;
    }

    public final String getSource() {
        return source;
    }

    public final void setSource(String v) {
        this.source = v;
    }
}
