package unnamed;

/**
 * Message describing a repeat rule. It holds a frequency number, a TimeRange2 range and an end of
 * the same type, an until time, an interval, a list of dates and six value lists for day,
 * month-day, month, week-number, year-day and set-position filters. The has methods read single
 * bits of bitField0, so they report only what whoever sets bitField0 has marked. The class loader
 * registers the default instance, and dynamicMethod dispatches on operation codes.
 */
public final class CalendarEventTimes extends ProtoMessage2 implements MessageOrBuilder {
    public static final CalendarEventTimes DEFAULT_INSTANCE;

    public int bitField0;

    public int frequency;

    public TimeRange2 timeRange;

    public long untilMillis;

    public int interval;

    /**
     * Starts as the shared EmptyProtoList.INSTANCE; the metadata names CalendarDate, matching the
     * date entries this list holds.
     */
    public ProtoList dates = EmptyProtoList.INSTANCE;

    public ValueList byDay;

    public ValueList byMonthDay;

    public ValueList byMonth;

    public ValueList byWeekNo;

    public ValueList byYearDay;

    public ValueList bySetPos;

    static {
        CalendarEventTimes calendarEventTimes = new CalendarEventTimes();
        DEFAULT_INSTANCE = calendarEventTimes;
        ProtoMessage2.registerDefaultInstance(CalendarEventTimes.class, calendarEventTimes);
    }

    /**
     * The six filter lists have no initializer on their declarations, so this assignment is what
     * keeps them from being null. All six share the one EmptyList.INSTANCE.
     */
    private CalendarEventTimes() {
        EmptyList emptyList = EmptyList.INSTANCE;
        this.byDay = emptyList;
        this.byMonthDay = emptyList;
        this.byMonth = emptyList;
        this.byWeekNo = emptyList;
        this.byYearDay = emptyList;
        this.bySetPos = emptyList;
    }

    @Override // unnamed.ProtoMessage2
    protected final Object dynamicMethod(int i, Object obj) {
        int i2 = i - 1;
        if (i2 == 2) {
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", CalendarDate.class, "", "", "", "", ""});
        } else if (i2 == 3) {
            return new CalendarEventTimes();
        } else {
            if (i2 != 4) {
                if (i2 != 5) {
                    return i2 != 6 ? null : ProtoMessage2.parserFor(CalendarEventTimes.class);
                }
                return DEFAULT_INSTANCE;
            }
            return new MessageBuilder(DEFAULT_INSTANCE);
        }
    }

    // Fields that the callers read and write under these names.
    public TimeRange2 end;
    public int weekStart;

    /** Whether frequency is set (bit 2). */
    public boolean hasFrequency() {
        // With bitField0 = 6, this method and hasRange return true, while hasInterval and
        // hasWeekStart return false. Bit 1 is not tested by any method in this class.
        return (bitField0 & 2) != 0;
    }

    /** Whether the end (an until time or a count) is set (bit 4). */
    public boolean hasRange() {
        // A single bit covers both kinds of end, so this cannot tell an until time from a count;
        // TimeRange2.hasUntil and hasCount draw that line.
        return (bitField0 & 4) != 0;
    }

    /** Whether interval is set (bit 8). */
    public boolean hasInterval() {
        return (bitField0 & 8) != 0;
    }

    /** Whether weekStart is set (bit 16). */
    public boolean hasWeekStart() {
        return (bitField0 & 16) != 0;
    }
}
