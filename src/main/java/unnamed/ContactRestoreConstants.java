package unnamed;

/** Constants of the iPhone contacts restore (UnifiedContactRestore and its photo fetcher). */
public final class ContactRestoreConstants {
    private ContactRestoreConstants() {
    }

    /** guess: joins ids with commas for a SQL "IN (...)" list (ContactPhotoFetcher's query). */
    public static final Joiner COMMA_SPLITTER = Joiner.d(',');
}
