/*
 * Carries an authorization failure with an optional numeric code, which stays -1 unless the
 * message-and-code constructor is used.
 */
package ct.bestone.fb.auth;

/**
 * 授权异常
 *
 */
public final class AuthException extends Exception {
    
    /** 未知错误 */
    private int errorCode = -1;
    
    public AuthException() {
        
    }
    
    public AuthException(Exception e) {
        super(e);
    }

    public AuthException(String message) {
        super(message);
    }

   public AuthException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

}
