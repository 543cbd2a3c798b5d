package unnamed;

/** One raw contact read from the contacts provider, with the details WriteContactsHelper collects for it before it builds a {@link RawContact}. */
public final class RawContactInfo {
    public final long rawContactId;
    public final long contactId;
    public final String sourceId;
    public final String accountType;
    public final String accountName;
    public final boolean starred;
    public String displayName;
    public String note;
    public NameDetails nickname;
    public OrganizationDetails organization;

    public RawContactInfo(long rawContactId, long contactId, String sourceId, String accountType, String accountName, int starred) {
        this.rawContactId = rawContactId;
        this.contactId = contactId;
        this.sourceId = sourceId;
        this.accountType = accountType;
        this.accountName = accountName;
        this.starred = starred != 0;
    }
}
