package unnamed;

/**
 * One credential of a CredentialGroup as the selection filters read it: when it was last changed
 * (milliseconds since the epoch; 0 when unknown). SelectionFilter kinds 13 and 14 split entries
 * by whether that time is known.
 */
public final class CredentialMetadata {
    public final long timestamp;

    public CredentialMetadata(long timestamp) {
        this.timestamp = timestamp;
    }
}
