/*
 * TCP failure carrying a numeric error code and optional cause to the base exception.
 */
package unnamed;

public final class TcpException extends MuxException {
    public TcpException(String message, int errno) {
        super(message, errno);
    }
    public TcpException(String msg, Throwable cause, int errno) {
        super(msg, cause, errno);
    }
}
