package ct.bestone.fb.model;

import java.io.Serializable;

/**
 * Holds an integralLevel and a totalIntegral. integralLevel can be set but has no getter here.
 */
public final class Account implements Serializable {
    private String integralLevel;
    private String totalIntegral;

    public final String getTotalIntegral() {
        return totalIntegral;
    }

    public final void setIntegralLevel(String v) {
        this.integralLevel = v;
    }

    public final void setTotalIntegral(String v) {
        this.totalIntegral = v;
    }
}
