/*
 * Immutable holder for one token string; AuthConfig starts from an empty one.
 */
package ct.bestone.fb.auth;

/**
 * 授权令牌
 *
 */
public final class AccessToken {

    private String token;

    public AccessToken(String token) {
        this.token = token;
    }

    public final String getToken() {
        return token;
    }
}
