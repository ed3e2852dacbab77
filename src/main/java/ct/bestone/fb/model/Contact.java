package ct.bestone.fb.model;

import java.io.Serializable;

/**
 * Serializable contact details. All fields are Strings stored without validation or trimming.
 */
public final class Contact implements Serializable {
    private String mobile;
    private String address;
    private String zipCode;
    private String city;
    private String country;

    public final String getAddress() {
        return address;
    }

    public final void setMobile(String v) {
        this.mobile = v;
    }

    public final String getZipCode() {
        return zipCode;
    }

    public final void setAddress(String v) {
        this.address = v;
    }

    public final String getCity() {
        return city;
    }

    /**
     * zipCode is kept as text, so leading zeros and letters survive.
     */
    public final void setZipCode(String v) {
        this.zipCode = v;
    }

    public final String getCountry() {
        return country;
    }

    public final void setCity(String v) {
        this.city = v;
    }

    public final void setCountry(String v) {
        this.country = v;
    }
}
