/*
 * Stand-in for androidx.camera.core.CameraState (CameraX, not served): a camera's state and its error, if any.
 */
package androidx.camera.core;

public final class CameraState {

    public enum Type {
        PENDING_OPEN,
        OPENING,
        OPEN,
        CLOSING,
        CLOSED
    }

    public static final class StateError {
        private final int code;

        public StateError(int code) {
            this.code = code;
        }

        @Override
        public String toString() {
            return "StateError{code=" + code + "}";
        }
    }

    private final Type type;
    private final StateError error;

    private CameraState(Type type, StateError error) {
        this.type = type;
        this.error = error;
    }

    /**
     * This is the only factory here, so getError() is always null; CameraX also offers
     * create(type, error).
     */
    public static CameraState create(Type type) {
        return new CameraState(type, null);
    }

    public Type getType() {
        return type;
    }

    public StateError getError() {
        return error;
    }
}
