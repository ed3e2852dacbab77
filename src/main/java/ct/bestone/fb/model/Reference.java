/*
 * Serializable holder of five Strings, name, code, value, unit and remark, each stored exactly as
 * given.
 */
package ct.bestone.fb.model;

import java.io.Serializable;

public final class Reference implements Serializable {
    private String name;
    private String code;
    /**
     * value is a String, so a number such as "3.5" must be parsed by the caller, and unit is kept
     * apart from it rather than appended.
     */
    private String value;
    private String unit;
    private String remark;

    public final String getName() {
        return name;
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

    public final String getValue() {
        return value;
    }

    public final void setValue(String v) {
        this.value = v;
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
}
