package ct.bestone.fb.model;

import java.io.Serializable;

/**
 * Serializable bulletin ranked by comment count: a news item or rights report with its position in
 * the list. The String fields are stored as given, null included.
 */
public final class Evidence implements Serializable {
    private String inforId;
    private String title;
    private String inforType;
    private String commNum;
    private int position;

    public final String getInforId() {
        return inforId;
    }

    /**
     * position is a primitive int, so an instance never set reads 0. Any int, negative included, is
     * accepted.
     */
    public final void setPosition(int v) {
        this.position = v;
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

    public final String getInforType() {
        return inforType;
    }

    public final void setInforType(String v) {
        this.inforType = v;
    }

    public final String getCommNum() {
        return commNum;
    }

    public final void setCommNum(String v) {
        this.commNum = v;
    }

    public final int getPosition() {
        return position;
    }
}
