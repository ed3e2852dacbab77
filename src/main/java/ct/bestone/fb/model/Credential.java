package ct.bestone.fb.model;

import java.io.Serializable;

/**
 * Holds an areaId and areaName as plain Strings. Both setters store their argument unchanged,
 * null included.
 */
public final class Credential implements Serializable {
    private String areaId;
    private String areaName;

    public final String getAreaId() {
        return areaId;
    }

    public final void setAreaId(String v) {
        this.areaId = v;
    }

    public final String getAreaName() {
        return areaName;
    }

    public final void setAreaName(String v) {
        this.areaName = v;
    }
}
