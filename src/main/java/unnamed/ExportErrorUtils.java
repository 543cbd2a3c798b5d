package unnamed;

/**
 * Builder helpers for the export's status messages: an entry's text value (DispatchingCallback
 * fills one per status entry) and the geometry kind of an exported entity (EntityListAction).
 */
public final class ExportErrorUtils {
    private ExportErrorUtils() {}

    /** Sets the text value on an EntryValue builder. */
    public static void setEntryValue(String value, RepeatedFieldMessageBuilder builder) {
        value.getClass();
        builder.s();
        EntryValue entry = (EntryValue) builder.b;
        entry.value_ = value;
        entry.bitField0_ |= 1;
    }

    public static EntryValue buildEntryValue(RepeatedFieldMessageBuilder builder) {
        return (EntryValue) builder.p();
    }

    /**
     * The geometry kind number for an entity type's code: the two enums share their numbering
     * (a guess: no file maps them otherwise).
     */
    public static int geometryKindOf(int entityTypeCode) {
        return entityTypeCode;
    }
}
