package unnamed;

/**
 * Collects the eight contact counts of one contacts restore (the callers once named it
 * ProgressListener): before, in total after, received from the backup and written after
 * filtering, each without a display name and without information. initBits has one bit a count,
 * in that order, so a reader can tell which counts were set.
 */
public final class ContactCountsBuilder {
    public byte initBits;
    public int preexistingWithoutDisplayName;
    public int preexistingWithoutInformation;
    public int totalWithoutDisplayName;
    public int receivedWithoutDisplayName;
    public int receivedWithoutInformation;
    public int filteredWithoutDisplayName;
    public int filteredWithoutInformation;
}
