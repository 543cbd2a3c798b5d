package unnamed;

/**
 * Message holding calendar metadata: a type number, a visibility flag, created and modified times,
 * a color, a calendar id, display, account and owner names, and an entries list. A second group of
 * fields carries call-log data, namely an id, participants, duration, date, call type, read flag,
 * country code, phone account details and a features number. Class loading registers the default
 * instance, and dynamicMethod dispatches on operation codes.
 */
public final class CalendarEventDetails extends ProtoMessage2 implements MessageOrBuilder {
    public static final CalendarEventDetails DEFAULT_INSTANCE;

    public int bitField0;

    public int calendarType;

    public boolean visible;

    public long createdMillis;

    public long modifiedMillis;

    public int color;

    public String calendarId = "";

    /**
     * Starts as EmptyProtoList.INSTANCE, which is shared across every instance until reassigned.
     */
    public ProtoList entries = EmptyProtoList.INSTANCE;

    public String displayName = "";

    public String accountName = "";

    public String ownerName = "";

    static {
        CalendarEventDetails calendarEventDetails = new CalendarEventDetails();
        DEFAULT_INSTANCE = calendarEventDetails;
        ProtoMessage2.registerDefaultInstance(CalendarEventDetails.class, calendarEventDetails);
    }

    private CalendarEventDetails() {
    }

    @Override // unnamed.ProtoMessage2
    protected final Object dynamicMethod(int i, Object obj) {
        int i2 = i - 1;
        if (i2 == 2) {
            // The metadata array has eleven entries and no class references, unlike the list
            // messages that name their element types.
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", "", "", ""});
        } else if (i2 == 3) {
            return new CalendarEventDetails();
        } else {
            if (i2 != 4) {
                if (i2 != 5) {
                    return i2 != 6 ? null : ProtoMessage2.parserFor(CalendarEventDetails.class);
                }
                return DEFAULT_INSTANCE;
            }
            return new MessageBuilder(DEFAULT_INSTANCE);
        }
    }

    // Fields that the callers read and write under these names.
    public String id = "";
    /**
     * Starts from EmptyProtoList.EMPTY, while entries starts from EmptyProtoList.INSTANCE.
     */
    public ProtoList participants = EmptyProtoList.EMPTY;
    public long duration;
    public long date;
    public int callType;
    public boolean isRead;
    public String countryIso = "";
    public String phoneComponentName = "";
    public String phoneAccountId = "";
    public int features;
}
