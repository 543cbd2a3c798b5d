/*
 * Mutable record of one raw contact row, identified by its raw contact id and its aggregated
 * contact id.
 */
package unnamed;

final class RawContactData {
    /**
     * The constructor leaves the name, phone, display name and account name fields unset; callers
     * assign them directly.
     */
    public NameDetails nameDetails;
    public PhoneDetails phoneDetails;
    public final long contactId;
    public String displayName;
    public final String accountType;
    public final String sourceId;
    public final String dataSetName;
    public String accountName;
    public final boolean isPrimary;
    public final long rawContactId;

    public RawContactData(long rawContactId, long contactId, String accountType, String sourceId, String dataSetName, int isPrimaryInt) {
        this.rawContactId = rawContactId;
        this.contactId = contactId;
        this.accountType = accountType;
        this.sourceId = sourceId;
        this.dataSetName = dataSetName;
        // isPrimary is true only when the flag is exactly 1; zero and any other value give false.
        this.isPrimary = isPrimaryInt == 1;
    }
}
