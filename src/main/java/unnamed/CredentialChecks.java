package unnamed;

/**
 * The check SelectionFilter kind 11 negates on one credential's metadata.
 * guess: written from that one caller; a credential matches when its change time is unknown (0),
 * so kind 11 keeps the credentials with a known time, like kind 13.
 */
public final class CredentialChecks {
    private CredentialChecks() {
    }

    public static boolean matches(CredentialMetadata metadata) {
        return metadata.timestamp == 0;
    }
}
