package ct.bestone.fb.model;

import java.io.Serializable;

/**
 * A place found by a search. lawyer, agent and remark can be set, but this class exposes no getters
 * for them.
 */
public final class Party implements Serializable {
    private String name;
    private String partyId;
    private String lawyer;
    private String agent;
    private String remark;

    public final String getName() {
        return name;
    }

    public final void setName(String v) {
        this.name = v;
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
