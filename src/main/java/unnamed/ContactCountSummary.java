package unnamed;

/**
 * The eight contact counts of one contacts restore, as the restore checks them for contacts that
 * were added without a display name or without information.
 */
public final class ContactCountSummary {
    public final int preexistingWithoutDisplayName;
    public final int preexistingWithoutInformation;
    public final int totalWithoutDisplayName;
    public final int totalWithoutInformation;
    public final int receivedWithoutDisplayName;
    public final int receivedWithoutInformation;
    public final int filteredWithoutDisplayName;
    public final int filteredWithoutInformation;

    public ContactCountSummary(int preexistingWithoutDisplayName, int preexistingWithoutInformation,
            int totalWithoutDisplayName, int totalWithoutInformation, int receivedWithoutDisplayName,
            int receivedWithoutInformation, int filteredWithoutDisplayName, int filteredWithoutInformation) {
        this.preexistingWithoutDisplayName = preexistingWithoutDisplayName;
        this.preexistingWithoutInformation = preexistingWithoutInformation;
        this.totalWithoutDisplayName = totalWithoutDisplayName;
        this.totalWithoutInformation = totalWithoutInformation;
        this.receivedWithoutDisplayName = receivedWithoutDisplayName;
        this.receivedWithoutInformation = receivedWithoutInformation;
        this.filteredWithoutDisplayName = filteredWithoutDisplayName;
        this.filteredWithoutInformation = filteredWithoutInformation;
    }
}
