/*
 * Serializable bean for one news item: eleven String fields and an int position, each with a plain
 * getter and setter that stores its argument unchanged, null included for the Strings.
 */
package ct.bestone.fb.model;

import java.io.Serializable;

/**
 * Serializable news item with its position in the list. No field is validated or derived from
 * another.
 */
public final class Order implements Serializable {
    /**
     * legalinforId identifies the item; nothing here enforces that it is unique or non-null.
     */
    private String legalinforId;
    private String title;
    /**
     * legalinfor and title are independent Strings; setting one leaves the other unchanged.
     */
    private String legalinfor;
    private String sendTime;
    private String source;
    /**
     * sphoto and lphoto are independent photo strings with no check on their form.
     */
    private String sphoto;
    private String lphoto;
    private String legalinforType;
    /**
     * commNum and browseNum are counts kept as text, so a value like "7" must be parsed before
     * comparing or adding.
     */
    private String commNum;
    private String browseNum;
    /**
     * isCollect is a String, not a boolean, so callers test it by comparing text.
     */
    private String isCollect;
    /**
     * position is a primitive int that reads 0 until setPosition is called.
     */
    private int position;

    public final String getLegalinforId() {
        return legalinforId;
    }

    /**
     * setPosition can be called at any time and overwrites the previous value; any int, negative
     * included, is accepted.
     */
    public final void setPosition(int v) {
        this.position = v;
    }

    public final void setLegalinforId(String v) {
        this.legalinforId = v;
    }

    public final String getTitle() {
        return title;
    }

    public final void setTitle(String v) {
        this.title = v;
    }

    public final String getLegalinfor() {
        return legalinfor;
    }

    public final void setLegalinfor(String v) {
        this.legalinfor = v;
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

    public final String getLegalinforType() {
        return legalinforType;
    }

    public final void setLegalinforType(String v) {
        this.legalinforType = v;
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
