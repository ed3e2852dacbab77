package ct.bestone.fb.model;

import java.io.Serializable;

/**
 * Serializable record with name, code, type, unit and remark as Strings, plus an int level.
 */
public final class Record implements Serializable {
    private String name;
    private String code;
    private String type;
    private String unit;
    private String remark;
    private int level;

    public final String getName() {
        return name;
    }

    /**
     * level is a primitive int that reads 0 until set, with no range check.
     */
    public final void setLevel(int v) {
        this.level = v;
    }

    public final void setName(String v) {
        this.name = v;
    }

    public final String getCode() {
        return code;
    }

    public final void setCode(String v) {
        this.code = v;
    }

    public final String getType() {
        return type;
    }

    public final void setType(String v) {
        this.type = v;
    }

    public final String getUnit() {
        return unit;
    }

    public final void setUnit(String v) {
        this.unit = v;
    }

    public final String getRemark() {
        return remark;
    }

    public final void setRemark(String v) {
        this.remark = v;
    }

    public final int getLevel() {
        return level;
    }
}
