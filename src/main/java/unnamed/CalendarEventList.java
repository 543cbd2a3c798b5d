package unnamed;

/**
 * Message holding a Dimensions2 value and a list of CalendarEvent records, plus details and
 * exportFailureSummary of type Dimensions2 and a schemaVersion number. Loading the class registers
 * one default instance, and dynamicMethod returns metadata, new instances, builders or a parser
 * according to the code passed in.
 */
public final class CalendarEventList extends ProtoMessage2 implements MessageOrBuilder {
    public static final CalendarEventList DEFAULT_INSTANCE;

    public int bitField0;

    public Dimensions2 dimensions;

    /**
     * Starts as the shared EmptyProtoList.INSTANCE, so reading it on a new instance gives an empty
     * list, never null.
     */
    public ProtoList<CalendarEvent> events = EmptyProtoList.INSTANCE;

    static {
        CalendarEventList calendarEventList = new CalendarEventList();
        DEFAULT_INSTANCE = calendarEventList;
        ProtoMessage2.registerDefaultInstance(CalendarEventList.class, calendarEventList);
    }

    private CalendarEventList() {
    }

    @Override // unnamed.ProtoMessage2
    protected final Object dynamicMethod(int i, Object obj) {
        int i2 = i - 1;
        if (i2 == 2) {
            // CalendarEvent appears here as the class reference, matching the element type of the
            // events list.
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", CalendarEvent.class, ""});
        } else if (i2 == 3) {
            return new CalendarEventList();
        } else {
            if (i2 != 4) {
                if (i2 != 5) {
                    return i2 != 6 ? null : ProtoMessage2.parserFor(CalendarEventList.class);
                }
                return DEFAULT_INSTANCE;
            }
            return new MessageBuilder(DEFAULT_INSTANCE);
        }
    }

    // Fields that the callers read and write under these names.
    public Dimensions2 details;
    public int schemaVersion;
    public Dimensions2 exportFailureSummary;
}
