package unnamed;

/**
 * Message describing one calendar event. It holds start, end and last-modified times in
 * milliseconds, all-day and deleted flags, a status number and text fields such as title,
 * description and location. It also holds an account and an organizer of type CalendarAccount, a
 * CalendarEventTimes recurrence, and lists of attendees and reminders. The class loader registers
 * one default instance, and dynamicMethod serves metadata, instances, builders and a parser by
 * operation code.
 */
public final class CalendarEvent extends ProtoMessage2 implements MessageOrBuilder {
    public static final CalendarEvent DEFAULT_INSTANCE;

    public int bitField0;
    /**
     * Holds the repeat rule; it stays null on a new instance until something is assigned.
     */
    public CalendarEventTimes recurrence;
    public boolean allDay;
    public long startMillis;
    public long endMillis;
    public long lastModifiedMillis;
    public CalendarAccount account;
    public int eventStatus;
    public boolean deleted;
    public String eventId = "";
    public String title = "";
    public String description = "";
    public String location = "";
    public CalendarAccount organizer;
    public String timeZone = "";
    public String calendarId = "";
    /**
     * Attendees reuse CalendarAccount, so each attendee carries the same color, account, email,
     * name and status fields as the event's account. Both lists start as the shared
     * EmptyProtoList.INSTANCE.
     */
    public ProtoList<CalendarAccount> attendees = EmptyProtoList.INSTANCE;
    public ProtoList<DoubleRecord> reminders = EmptyProtoList.INSTANCE;

    static {
        CalendarEvent calendarEvent = new CalendarEvent();
        DEFAULT_INSTANCE = calendarEvent;
        ProtoMessage2.registerDefaultInstance(CalendarEvent.class, calendarEvent);
    }

    private CalendarEvent() {
    }

    @Override // unnamed.ProtoMessage2
    protected final Object dynamicMethod(int i, Object obj) {
        int i2 = i - 1;
        if (i2 == 2) {
            // Among the metadata objects, CalendarAccount and DoubleRecord appear as class
            // references, matching the element types of the attendees and reminders lists.
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", "", CalendarAccount.class, "", DoubleRecord.class, "", "", "", "", "", "", "", ""});
        }
        if (i2 == 3) {
            return new CalendarEvent();
        }
        // Code 5 shifts to 4 and returns a builder seeded with the default instance, and code 6
        // shifts to 5 and returns the default itself.
        if (i2 != 4) {
            if (i2 != 5) {
                return i2 != 6 ? null : ProtoMessage2.parserFor(CalendarEvent.class);
            }
            return DEFAULT_INSTANCE;
        }
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    // Fields that the callers read and write under these names.
    public String timezone = "";
    public long originalInstanceTime;
    public String customAppUri = "";
    public int zeroTimeMarker;
    public String id = "";
    public int type;
    public String summary = "";
    public boolean isRecurrenceException;
    public String notes = "";
}
