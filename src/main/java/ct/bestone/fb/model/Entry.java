/*
 * Serializable holder of three Strings, name, detail and extra, each stored exactly as given.
 */
package ct.bestone.fb.model;

import java.io.Serializable;

public final class Entry implements Serializable {
    private String name;
    private String detail;
    private String extra;

    public final String getName() {
        return name;
    }

    public final void setName(String v) {
        this.name = v;
    }

    public final String getExtra() {
        return extra;
    }

    /**
     * detail can be set but this class offers no getter for it.
     */
    public final void setDetail(String v) {
        this.detail = v;
    }

    public final void setExtra(String v) {
        this.extra = v;
    }
}
