package ct.bestone.fb.model;

import java.io.Serializable;

/**
 * Serializable law article with the keyword it was found by and its position in the list. Text
 * fields are stored as given, with no checks.
 */
public final class Book implements Serializable {
    private String lawNousId;
    private String lawNous;
    private String sendTime;
    private String title;
    private String source;
    private String lawType;
    private String isCollect;
    private String keyword;
    private int position;

    public final String getLawNousId() {
        return lawNousId;
    }

    /**
     * position is a primitive int that reads 0 until set and accepts negative values.
     */
    public final void setPosition(int v) {
        this.position = v;
    }

    public final void setLawNousId(String v) {
        this.lawNousId = v;
    }

    public final String getLawNous() {
        return lawNous;
    }

    public final void setLawNous(String v) {
        this.lawNous = v;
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

    public final String getSource() {
        return source;
    }

    public final void setSource(String v) {
        this.source = v;
    }

    public final String getLawType() {
        return lawType;
    }

    public final void setLawType(String v) {
        this.lawType = v;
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

    public final void setKeyword(String v) {
        this.keyword = v;
    }

    public final String getKeyword() {
        return keyword;
    }
}
