package ct.bestone.fb.model;

import java.io.Serializable;

/**
 * Holds a user name and password as plain Strings. Both setters store their argument unchanged,
 * null included.
 */
public final class Credential implements Serializable {
    private String userName;
    private String password;

    public final String getUserName() {
        return userName;
    }

    public final void setUserName(String v) {
        this.userName = v;
    }

    public final String getPassword() {
        return password;
    }

    public final void setPassword(String v) {
        this.password = v;
    }
}
