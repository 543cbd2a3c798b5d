/*
 * Unchecked MuxException with code 103, thrown when the peer reports a negative mux version.
 */
package unnamed;

/** Version exchange protocol errors. */
public final class VersionExchangeException extends MuxException {

	/** Create a {@code VersionExchangeException} with a fixed message and {@code errorCode}. */
	public VersionExchangeException() {
		super("Cannot do Version Exchange", 103);
	}

}
