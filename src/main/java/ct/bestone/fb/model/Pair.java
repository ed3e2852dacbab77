package ct.bestone.fb.model;

import java.io.Serializable;

/**
 * Key, value and label are independent Strings. Nothing here ties label to key or checks keys for
 * uniqueness.
 */
public final class Pair implements Serializable {
    private String key;
    private String value;
    private String label;

    public final String getKey() {
        return key;
    }

    public final void setKey(String v) {
        this.key = v;
    }

    public final String getValue() {
        return value;
    }

    public final void setValue(String v) {
        this.value = v;
    }

    public final String getLabel() {
        return label;
    }

    public final void setLabel(String v) {
        this.label = v;
    }
}
