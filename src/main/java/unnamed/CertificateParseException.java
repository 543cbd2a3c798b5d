package unnamed;

/** A pairing certificate or key that could not be read back. */
public final class CertificateParseException extends MuxException {
    public CertificateParseException(String message, Throwable cause, int errorCode) {
        super(message, cause, errorCode);
    }
}
