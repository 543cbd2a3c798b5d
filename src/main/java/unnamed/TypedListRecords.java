package unnamed;

/** Setters and builds lifted out of the typed list record's (the alarms list's) builder. */
public final class TypedListRecords {
    private TypedListRecords() {
    }

    /** Sets the list's folder record (target, bit 0x1). */
    public static void setType(Object target, MessageBuilder<?> builder) {
        builder.setField("target", target);
    }

    public static TypedListRecord build(MessageBuilder<?> builder) {
        return (TypedListRecord) builder.build();
    }
}
