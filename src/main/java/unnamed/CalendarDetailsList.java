/*
 * Message holding a Dimensions2 value, a second Dimensions2 named target and a list named details.
 * Its metadata names CalendarEventDetails as an element class. Class loading registers one default
 * instance, and dynamicMethod answers operation codes with metadata, instances, builders or a
 * parser.
 */
package unnamed;

public final class CalendarDetailsList extends ProtoMessage2 implements MessageOrBuilder {
    public static final CalendarDetailsList DEFAULT_INSTANCE;

    public int bitField0;

    public Dimensions2 dimensions;

    /**
     * Starts as the shared EmptyProtoList.INSTANCE, so every new instance and the default instance
     * point at the same empty list until the field is reassigned.
     */
    public ProtoList details = EmptyProtoList.INSTANCE;

    static {
        CalendarDetailsList calendarDetailsList = new CalendarDetailsList();
        DEFAULT_INSTANCE = calendarDetailsList;
        ProtoMessage2.registerDefaultInstance(CalendarDetailsList.class, calendarDetailsList);
    }

    private CalendarDetailsList() {
    }

    @Override // unnamed.ProtoMessage2
    protected final Object dynamicMethod(int i, Object obj) {
        // Subtracting one maps code 7 to 6, which returns the parser for this class; unmatched
        // codes return null.
        int i2 = i - 1;
        if (i2 == 2) {
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", CalendarEventDetails.class, ""});
        } else if (i2 == 3) {
            return new CalendarDetailsList();
        } else {
            if (i2 != 4) {
                if (i2 != 5) {
                    return i2 != 6 ? null : ProtoMessage2.parserFor(CalendarDetailsList.class);
                }
                return DEFAULT_INSTANCE;
            }
            return new MessageBuilder(DEFAULT_INSTANCE);
        }
    }

    // Fields that the callers read and write under these names.
    public Dimensions2 target;
}
