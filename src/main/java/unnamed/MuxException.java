/*
 * Unchecked transport exception carrying a numeric errorCode next to its message. The cause-only
 * constructor fixes the code at 50, and the others take the code from the caller.
 */
package unnamed;

/** Mux transport errors. */
public class MuxException extends RuntimeException {

	/** Code identifying the failure. */
	public final int errorCode;

	/** Create a {@code MuxException} with the given {@code message} and {@code errorCode}. */
	public MuxException(String message, int errorCode) {
		super(message);
		this.errorCode = errorCode;
	}

	/** Create a {@code MuxException} with {@code errorCode = 50} and the given cause. */
	public MuxException(Throwable cause) {
		super(cause);
		errorCode = 50;
	}

	/** Create a {@code MuxException} with a message, a cause and some {@code errorCode}. */
	public MuxException(String message, Throwable cause, int errorCode) {
		super(message, cause);
		this.errorCode = errorCode;
	}

}
