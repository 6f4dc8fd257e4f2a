/*
 * Immutable once built: both fields are final. The one-argument constructor leaves data null, so a
 * subscriber must check data before casting it.
 */
package event;

/**
 * The app's one EventBus message between screens: a code saying what happened (the poster and its
 * subscribers agree on the numbers) and optional data.
 */
public class EventMessage {

    private final int code;
    private final Object data;

    public EventMessage(int code) {
        this(code, null);
    }

    public EventMessage(int code, Object data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }
}
