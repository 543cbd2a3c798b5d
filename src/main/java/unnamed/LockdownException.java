/*
 * Lockdown failure that carries a numeric exit code; since handleMessage declares none, it is
 * unchecked, and every throw site in the state machines passes its own code.
 */
package unnamed;

public final class LockdownException extends MuxException {
    public LockdownException(String message, int exitCode) {
        super(message, exitCode);
    }

    public LockdownException(String message, Throwable cause, int exitCode) {
        super(message, cause, exitCode);
    }

    public LockdownException(Throwable cause) {
        super(cause);
    }
}
