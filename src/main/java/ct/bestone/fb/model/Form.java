/*
 * Serializable bean for one rights report: seventeen String fields plus an int position, each with
 * a plain getter and setter, and no field derived from or checked against another. Counts and
 * times arrive and leave as text, so any parsing or formatting is up to the caller.
 */
package ct.bestone.fb.model;

import java.io.Serializable;

/**
 * Serializable rights report with its photos, recording, place, lawyer's comment, counts, audit
 * info and position in the list. Every value is stored as given with no checks, and every String
 * setter accepts null.
 */
public final class Form implements Serializable {
    /**
     * rightsinforId is spelled with a lowercase i, unlike rightsInforType, so accessor names must
     * match each spelling exactly.
     */
    private String rightsinforId;
    private String title;
    private String content;
    private String sendTime;

    private String source;
    /**
     * sphoto and lphoto are two separate photo strings; setting one never changes the other.
     */
    private String sphoto;
    private String lphoto;
    private String rightsInforType;

    /**
     * lawerComment and lawerCommTime are set independently, so a comment may have no time or a
     * time no comment.
     */
    private String lawerComment;
    private String lawerCommTime;
    private String commNum;

    /**
     * browseNum and reviewNum, like commNum, are Strings, so a value such as "12" must be parsed
     * before any arithmetic, and non-numeric text is not rejected.
     */
    private String browseNum;
    private String reviewNum;
    private String areaId;

    /**
     * recordingUrl is plain text; nothing here checks that it is a well-formed URL.
     */
    private String recordingUrl;
    private String incidentArea;
    /**
     * auditInfor is stored as given, so an empty or null value is kept as is.
     */
    private String auditInfor;
    /**
     * The only non-String field; unlike the others it cannot be null.
     */
    private int position;

    public final String getRecordingUrl() {
        return recordingUrl;
    }

    /**
     * position is a primitive int, so it reads 0 until set and accepts any value, negatives
     * included.
     */
    public final void setPosition(int v) {
        this.position = v;
    }

    public final void setRecordingUrl(String v) {
        this.recordingUrl = v;
    }

    public final String getIncidentArea() {
        return incidentArea;
    }

    public final void setIncidentArea(String v) {
        this.incidentArea = v;
    }

    public final String getRightsinforId() {
        return rightsinforId;
    }

    public final void setRightsinforId(String v) {
        this.rightsinforId = v;
    }

    public final String getTitle() {
        return title;
    }

    public final void setTitle(String v) {
        this.title = v;
    }

    public final String getContent() {
        return content;
    }

    public final void setContent(String v) {
        this.content = v;
    }

    public final String getSendTime() {
        return sendTime;
    }

    public final void setSendTime(String v) {
        this.sendTime = v;
    }

    public final String getSource() {
        return source;
    }

    public final void setSource(String v) {
        this.source = v;
    }

    public final String getSphoto() {
        return sphoto;
    }

    public final void setSphoto(String v) {
        this.sphoto = v;
    }

    public final String getLphoto() {
        return lphoto;
    }

    public final void setLphoto(String v) {
        this.lphoto = v;
    }

    public final String getRightsInforType() {
        return rightsInforType;
    }

    public final void setRightsInforType(String v) {
        this.rightsInforType = v;
    }

    public final String getLawerComment() {
        return lawerComment;
    }

    public final void setLawerComment(String v) {
        this.lawerComment = v;
    }

    public final String getLawerCommTime() {
        return lawerCommTime;
    }

    public final void setLawerCommTime(String v) {
        this.lawerCommTime = v;
    }

    public final String getCommNum() {
        return commNum;
    }

    public final void setCommNum(String v) {
        this.commNum = v;
    }

    public final String getBrowseNum() {
        return browseNum;
    }

    public final void setBrowseNum(String v) {
        this.browseNum = v;
    }

    public final String getReviewNum() {
        return reviewNum;
    }

    public final void setReviewNum(String v) {
        this.reviewNum = v;
    }

    public final String getAreaId() {
        return areaId;
    }

    public final void setAreaId(String v) {
        this.areaId = v;
    }

    public final String getAuditInfor() {
        return auditInfor;
    }

    public final void setAuditInfor(String v) {
        this.auditInfor = v;
    }

    public final int getPosition() {
        return position;
    }
}
