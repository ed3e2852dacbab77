package ct.bestone.fb.model;

import java.io.Serializable;

/**
 * Serializable data for one dispute application, covering applicant, respondent, claim, case and
 * closing fields. Every value is stored as given with no checks, and every String setter accepts
 * null.
 */
public final class Form implements Serializable {
    // 申请人信息
    private String applicantName;
    private String applicantId;
    private String applicantPhone;
    private String applicantAddress;

    // 被申请人信息
    private String respondentName;
    private String respondentId;
    private String respondentPhone;
    private String respondentAddress;

    // 纠纷信息
    private String claimAmount;
    private String claimReason;
    /**
     * evidence is a single String here, separate from the Evidence type in this package.
     */
    private String evidence;

    // 案件信息
    private String court;
    private String caseNo;
    /**
     * hearingDate is a String, so its date format is left to the caller.
     */
    private String hearingDate;

    // 其他
    private String summary;
    private String notes;
    private String signature;
    private int pageCount;

    public final String getSummary() {
        return summary;
    }

    /**
     * pageCount is a primitive int, so it reads 0 until set and accepts any value, negatives
     * included.
     */
    public final void setPageCount(int v) {
        this.pageCount = v;
    }

    public final void setSummary(String v) {
        this.summary = v;
    }

    public final String getNotes() {
        return notes;
    }

    public final void setNotes(String v) {
        this.notes = v;
    }

    public final String getApplicantName() {
        return applicantName;
    }

    public final void setApplicantName(String v) {
        this.applicantName = v;
    }

    public final String getApplicantId() {
        return applicantId;
    }

    /**
     * applicantId and respondentId stay text, keeping leading zeros and trailing letters.
     */
    public final void setApplicantId(String v) {
        this.applicantId = v;
    }

    public final String getApplicantPhone() {
        return applicantPhone;
    }

    public final void setApplicantPhone(String v) {
        this.applicantPhone = v;
    }

    public final String getApplicantAddress() {
        return applicantAddress;
    }

    public final void setApplicantAddress(String v) {
        this.applicantAddress = v;
    }

    public final String getRespondentName() {
        return respondentName;
    }

    public final void setRespondentName(String v) {
        this.respondentName = v;
    }

    public final String getRespondentId() {
        return respondentId;
    }

    public final void setRespondentId(String v) {
        this.respondentId = v;
    }

    public final String getRespondentPhone() {
        return respondentPhone;
    }

    public final void setRespondentPhone(String v) {
        this.respondentPhone = v;
    }

    public final String getRespondentAddress() {
        return respondentAddress;
    }

    public final void setRespondentAddress(String v) {
        this.respondentAddress = v;
    }

    public final String getClaimAmount() {
        return claimAmount;
    }

    /**
     * claimAmount is kept as entered text, for example "5000.00", so any sum or comparison must
     * parse it first.
     */
    public final void setClaimAmount(String v) {
        this.claimAmount = v;
    }

    public final String getClaimReason() {
        return claimReason;
    }

    public final void setClaimReason(String v) {
        this.claimReason = v;
    }

    public final String getEvidence() {
        return evidence;
    }

    public final void setEvidence(String v) {
        this.evidence = v;
    }

    public final String getCourt() {
        return court;
    }

    public final void setCourt(String v) {
        this.court = v;
    }

    public final String getCaseNo() {
        return caseNo;
    }

    public final void setCaseNo(String v) {
        this.caseNo = v;
    }

    public final String getHearingDate() {
        return hearingDate;
    }

    public final void setHearingDate(String v) {
        this.hearingDate = v;
    }

    public final String getSignature() {
        return signature;
    }

    public final void setSignature(String v) {
        this.signature = v;
    }

    public final int getPageCount() {
        return pageCount;
    }
}
