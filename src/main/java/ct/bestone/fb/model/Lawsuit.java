package ct.bestone.fb.model;

import java.io.Serializable;

/**
 * Serializable lawsuit summary. source can be set but has no getter in this class.
 */
public final class Lawsuit implements Serializable {
    private String name;
    private String code;
    private String type;
    private String status;
    private String source;
    private int count;
    private String label;
    private String tag;

    public final String getName() {
        return name;
    }

    /**
     * count is a primitive int defaulting to 0, so an unset count cannot be told apart from a real
     * zero.
     */
    public final void setCount(int v) {
        this.count = v;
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

    public final String getStatus() {
        return status;
    }

    /**
     * status is a String here, not a number, so comparisons must match the text exactly.
     */
    public final void setStatus(String v) {
        this.status = v;
    }

    public final int getCount() {
        return count;
    }

    public final void setSource(String v) {
        this.source = v;
    }

    public final String getLabel() {
        return label;
    }

    public final void setLabel(String v) {
        this.label = v;
    }

    public final String getTag() {
        return tag;
    }

    public final void setTag(String v) {
        this.tag = v;
    }
}
