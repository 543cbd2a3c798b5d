package unnamed;

import java.util.List;

/**
 * A group of credential entries (SelectionFilter kinds 10 and 12): bit 2 of presenceBits says the
 * group has its optional part set; entries are the group's credentials.
 */
public final class CredentialGroup {
    public int presenceBits;
    public List<CredentialMetadata> entries;

    public CredentialGroup(int presenceBits, List<CredentialMetadata> entries) {
        this.presenceBits = presenceBits;
        this.entries = entries;
    }
}
