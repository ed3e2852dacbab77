package ct.bestone.fb.model;

import java.io.Serializable;

/**
 * Serializable evidence item. The String fields are stored as given, null included.
 */
public final class Evidence implements Serializable {
    private String name;
    private String type;
    private String code;
    private String value;
    private int level;

    public final String getName() {
        return name;
    }

    /**
     * level is a primitive int, so an instance never set reads 0. Any int, negative included, is
     * accepted.
     */
    public final void setLevel(int v) {
        this.level = v;
    }

    public final void setName(String v) {
        this.name = v;
    }

    public final String getType() {
        return type;
    }

    public final void setType(String v) {
        this.type = v;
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

    public final int getLevel() {
        return level;
    }
}
