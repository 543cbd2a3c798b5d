package unnamed;

/** One source of a contact group's contacts (for example "sim" or "ios_icloud") and how many contacts it holds. */
// guess: written from its one caller (RestoreChoiceItemHierarchy); only the fields it reads.
public final class ContactSource {
    public String sourceType = "";
    public int count;
}
