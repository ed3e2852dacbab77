package ct.bestone.fb.model;

import java.io.Serializable;

/**
 * Holds an account and a nickname. account can be set but has no getter here.
 */
public final class Account implements Serializable {
    private String account;
    private String nickname;

    public final String getNickname() {
        return nickname;
    }

    public final void setAccount(String v) {
        this.account = v;
    }

    public final void setNickname(String v) {
        this.nickname = v;
    }
}
