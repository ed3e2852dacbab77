/*
 * Serializable bean of three independent Strings, each with a getter and a setter that stores its
 * argument unchanged, null included.
 */
package ct.bestone.fb.model;

import java.io.Serializable;

/**
 * A pushed notice: newId, title and newType are independent Strings.
 */
public final class Pair implements Serializable {
    private String newId;
    private String title;
    /**
     * newType is text, so callers tell notice kinds apart by exact string match.
     */
    private String newType;

    public final String getNewId() {
        return newId;
    }

    public final void setNewId(String v) {
        this.newId = v;
    }

    public final String getTitle() {
        return title;
    }

    public final void setTitle(String v) {
        this.title = v;
    }

    public final String getNewType() {
        return newType;
    }

    public final void setNewType(String v) {
        this.newType = v;
    }
}
