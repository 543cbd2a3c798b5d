/*
 * Checked exception for a failed mux version handshake.
 */
package unnamed;

/** Version Handshake protocol errors. */
public final class VersionHandshakeException extends Exception {

	/** Create a {@code VersionHandshakeException} with a fixed message. */
	public VersionHandshakeException() {
		super("Version Handshake Response null");
	}

	/**
	 * Wraps errors such as a reply payload too short to hold the version.
	 */
	public VersionHandshakeException(Throwable cause) {
		super("Version Handshake failed, try reconnecting.", cause);
	}

}
