package ct.bestone.fb.model;

import java.io.Serializable;

/**
 * Serializable question to a lawyer, with the keyword it was found by and its position in the list.
 * lawType can be set but has no getter in this class.
 */
public final class Lawsuit implements Serializable {
    private String quizId;
    private String sendTime;
    private String title;
    private String source;
    private String lawType;
    private int position;
    private String isReply;
    private String keyword;

    public final String getQuizId() {
        return quizId;
    }

    /**
     * position is a primitive int defaulting to 0, so an unset position cannot be told apart from a real
     * zero.
     */
    public final void setPosition(int v) {
        this.position = v;
    }

    public final void setQuizId(String v) {
        this.quizId = v;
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

    /**
     * source is a String here, not a number, so comparisons must match the text exactly.
     */
    public final void setSource(String v) {
        this.source = v;
    }

    public final int getPosition() {
        return position;
    }

    public final void setLawType(String v) {
        this.lawType = v;
    }

    public final String getIsReply() {
        return isReply;
    }

    public final void setIsReply(String v) {
        this.isReply = v;
    }

    public final String getKeyword() {
        return keyword;
    }

    public final void setKeyword(String v) {
        this.keyword = v;
    }
}
