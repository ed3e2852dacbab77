package ct.bestone.fb.model;

import java.io.Serializable;

/**
 * Personal details of an applicant, all Strings stored without checks. Every setter accepts null.
 */
public final class Applicant implements Serializable {
    private String name;
    private String idNumber;
    private String phone;
    private String email;
    private String gender;
    private String birthday;
    private String nation;

    public final String getName() {
        return name;
    }

    public final void setName(String v) {
        this.name = v;
    }

    public final String getIdNumber() {
        return idNumber;
    }

    /**
     * idNumber stays text, so leading zeros and a trailing letter are kept.
     */
    public final void setIdNumber(String v) {
        this.idNumber = v;
    }

    public final String getPhone() {
        return phone;
    }

    public final void setPhone(String v) {
        this.phone = v;
    }

    public final String getEmail() {
        return email;
    }

    public final void setEmail(String v) {
        this.email = v;
    }

    public final String getGender() {
        return gender;
    }

    public final void setGender(String v) {
        this.gender = v;
    }

    public final String getBirthday() {
        return birthday;
    }

    /**
     * birthday is text, so no date format is enforced and no age is derived here.
     */
    public final void setBirthday(String v) {
        this.birthday = v;
    }

    public final String getNation() {
        return nation;
    }

    public final void setNation(String v) {
        this.nation = v;
    }
}
