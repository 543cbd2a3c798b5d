/*
 * Unchecked exception carrying an integer code; when built from a cause alone, the code is 50.
 */
package unnamed;

public class ByteBufferException extends RuntimeException {
    public final int code;

    public ByteBufferException(String message, int code) {
        super(message);
        this.code = code;
    }

    public ByteBufferException(String message, Throwable cause, int code) {
        super(message, cause);
        this.code = code;
    }

    public ByteBufferException(Throwable cause) {
        super(cause);
        this.code = 50;
    }
}
