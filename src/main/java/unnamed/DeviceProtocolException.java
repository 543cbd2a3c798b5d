/*
 * Declares an exception that pairs a message or cause with an integer code, passing each straight
 * to its ByteBufferException superclass.
 */
package unnamed;

public final class DeviceProtocolException extends ByteBufferException {

    public DeviceProtocolException(final String message, final int code) {
        super(message, code);
    }

    public DeviceProtocolException(final String message, final Throwable cause, final int code) {
        super(message, cause, code);
    }

    /**
     * Only this constructor takes no code, so none is passed up.
     */
    public DeviceProtocolException(Throwable cause) {
        super(cause);
    }
}
