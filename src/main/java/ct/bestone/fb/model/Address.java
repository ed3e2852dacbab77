package ct.bestone.fb.model;

import java.io.Serializable;

/**
 * Serializable postal address. All fields are Strings stored as given, null included, with no
 * format checks.
 */
public final class Address implements Serializable {
    private String street;
    private String district;
    private String city;
    private String postalCode;

    public final String getPostalCode() {
        return postalCode;
    }

    /**
     * postalCode stays text, so leading zeros are kept.
     */
    public final void setPostalCode(String v) {
        this.postalCode = v;
    }

    public final String getStreet() {
        return street;
    }

    public final void setStreet(String v) {
        this.street = v;
    }

    public final String getDistrict() {
        return district;
    }

    public final void setDistrict(String v) {
        this.district = v;
    }

    public final String getCity() {
        return city;
    }

    public final void setCity(String v) {
        this.city = v;
    }
}
