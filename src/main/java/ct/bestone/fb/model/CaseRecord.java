package ct.bestone.fb.model;

import java.io.Serializable;

/**
 * Serializable message of a question thread, with the title, remaining asks and ended and rated
 * state of the question. Every field is a String kept exactly as given, and every setter accepts
 * null.
 */
public final class CaseRecord implements Serializable {
    private String title;
    private String comType;
    private String content;
    private String source;
    private String sendTime;
    private String remainNum;
    private String isEnd;
    private String isEvaluate;
    private String recordingUrl;

    public final String getTitle() {
        return title;
    }

    public final void setTitle(String v) {
        this.title = v;
    }

    public final String getComType() {
        return comType;
    }

    public final void setComType(String v) {
        this.comType = v;
    }

    public final String getContent() {
        return content;
    }

    public final void setContent(String v) {
        this.content = v;
    }

    public final String getSource() {
        return source;
    }

    public final void setSource(String v) {
        this.source = v;
    }

    public final String getSendTime() {
        return sendTime;
    }

    /**
     * sendTime is plain text, so no date format is enforced here.
     */
    public final void setSendTime(String v) {
        this.sendTime = v;
    }

    public final String getRemainNum() {
        return remainNum;
    }

    public final void setRemainNum(String v) {
        this.remainNum = v;
    }

    public final String getIsEnd() {
        return isEnd;
    }

    public final void setIsEnd(String v) {
        this.isEnd = v;
    }

    public final String getIsEvaluate() {
        return isEvaluate;
    }

    public final void setIsEvaluate(String v) {
        this.isEvaluate = v;
    }

    public final String getRecordingUrl() {
        return recordingUrl;
    }

    public final void setRecordingUrl(String v) {
        this.recordingUrl = v;
    }
}
