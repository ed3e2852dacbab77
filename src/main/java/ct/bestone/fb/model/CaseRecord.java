package ct.bestone.fb.model;

import java.io.Serializable;

/**
 * Serializable holder for one case. Every field is a String kept exactly as given, with no parsing
 * or checks, and every setter accepts null.
 */
public final class CaseRecord implements Serializable {
    private String title;
    private String plaintiff;
    private String defendant;
    private String court;
    private String filingDate;
    private String judge;
    private String status;
    private String summary;
    private String remark;

    public final String getTitle() {
        return title;
    }

    public final void setTitle(String v) {
        this.title = v;
    }

    public final String getPlaintiff() {
        return plaintiff;
    }

    public final void setPlaintiff(String v) {
        this.plaintiff = v;
    }

    public final String getDefendant() {
        return defendant;
    }

    public final void setDefendant(String v) {
        this.defendant = v;
    }

    public final String getCourt() {
        return court;
    }

    public final void setCourt(String v) {
        this.court = v;
    }

    public final String getFilingDate() {
        return filingDate;
    }

    /**
     * filingDate is plain text, so no date format is enforced here.
     */
    public final void setFilingDate(String v) {
        this.filingDate = v;
    }

    public final String getJudge() {
        return judge;
    }

    public final void setJudge(String v) {
        this.judge = v;
    }

    public final String getStatus() {
        return status;
    }

    public final void setStatus(String v) {
        this.status = v;
    }

    public final String getSummary() {
        return summary;
    }

    public final void setSummary(String v) {
        this.summary = v;
    }

    public final String getRemark() {
        return remark;
    }

    public final void setRemark(String v) {
        this.remark = v;
    }
}
