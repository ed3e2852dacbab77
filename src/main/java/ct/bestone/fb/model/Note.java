package ct.bestone.fb.model;

import java.io.Serializable;

/**
 * Holds a name, phone and address as plain Strings. Each setter stores its argument unchanged,
 * null included.
 */
public final class Note implements Serializable {
    private String name;
    private String phone;
    private String address;

    public final String getName() {
        return name;
    }

    public final void setName(String v) {
        this.name = v;
    }

    public final String getPhone() {
        return phone;
    }

    public final void setPhone(String v) {
        this.phone = v;
    }

    public final String getAddress() {
        return address;
    }

    public final void setAddress(String v) {
        this.address = v;
    }
}
