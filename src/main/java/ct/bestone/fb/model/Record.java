package ct.bestone.fb.model;

import java.io.Serializable;

/**
 * Serializable record with dynLawId, dynLawContent, sendTime, title and isCollect as Strings, plus an int position.
 */
public final class Record implements Serializable {
    private String dynLawId;
    private String dynLawContent;
    private String sendTime;
    private String title;
    private String isCollect;
    private int position;

    public final String getDynLawId() {
        return dynLawId;
    }

    /**
     * position is a primitive int that reads 0 until set, with no range check.
     */
    public final void setPosition(int v) {
        this.position = v;
    }

    public final void setDynLawId(String v) {
        this.dynLawId = v;
    }

    public final String getDynLawContent() {
        return dynLawContent;
    }

    public final void setDynLawContent(String v) {
        this.dynLawContent = v;
    }

    public final String getSendTime() {
        return sendTime;
    }

    public final void setSendTime(String v) {
        this.sendTime = v;
    }

    public final String getTitle() {
        return title;
    }

    public final void setTitle(String v) {
        this.title = v;
    }

    public final String getIsCollect() {
        return isCollect;
    }

    public final void setIsCollect(String v) {
        this.isCollect = v;
    }

    public final int getPosition() {
        return position;
    }
}
