package ct.bestone.fb.model;

import java.io.Serializable;

/**
 * Party to a case. lawyer, agent and remark can be set, but this class exposes no getters for
 * them.
 */
public final class Party implements Serializable {
    private String partyName;
    private String partyId;
    private String lawyer;
    private String agent;
    private String remark;

    public final String getPartyName() {
        return partyName;
    }

    public final void setPartyName(String v) {
        this.partyName = v;
    }

    public final String getPartyId() {
        return partyId;
    }

    /**
     * partyId stays text, keeping leading zeros and letters.
     */
    public final void setPartyId(String v) {
        this.partyId = v;
    }

    public final void setLawyer(String v) {
        this.lawyer = v;
    }

    public final void setAgent(String v) {
        this.agent = v;
    }

    public final void setRemark(String v) {
        this.remark = v;
    }
}
