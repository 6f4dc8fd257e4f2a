/*
 * An immutable holder of one session-change code. Subscribers compare getCode() with the values
 * the class comment lists.
 */
package event;

/**
 * The EventBus event that the user's session changed; MainActivity sends the user back to login.
 * Codes: -999 the session expired (the server answered -99), -998 signed in on another device,
 * -99 logged out, -996 must log in first.
 */
public class LoginStatusEvent {

    private final int code;

    public LoginStatusEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
