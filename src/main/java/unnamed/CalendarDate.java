/*
 * Message holding a year, month and day, plus the bitField and weekNumber fields. Its default
 * instance is built through the int constructor and registered with ProtoMessage2 at class load,
 * and dynamicMethod answers the same operation codes as the other messages here.
 */
package unnamed;

public final class CalendarDate extends ProtoMessage2 implements MessageOrBuilder {
    public static final CalendarDate DEFAULT_INSTANCE;

    public int year;

    public int month;

    public int day;

    static {
        CalendarDate calendarDate = new CalendarDate(0);
        DEFAULT_INSTANCE = calendarDate;
        ProtoMessage2.registerDefaultInstance(CalendarDate.class, calendarDate);
    }

    private CalendarDate() {
    }

    /**
     * The int argument is never read. Being public, this constructor lets code outside the class
     * create an instance with every field at zero.
     */
    public CalendarDate(int i) {
    }

    @Override // unnamed.ProtoMessage2
    protected final Object dynamicMethod(int i, Object obj) {
        // Code 4 becomes 3 after the shift, which is the branch that returns a fresh instance.
        int i2 = i - 1;
        if (i2 == 2) {
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
        } else if (i2 == 3) {
            return new CalendarDate(0);
        } else {
            if (i2 != 4) {
                if (i2 != 5) {
                    return i2 != 6 ? null : ProtoMessage2.parserFor(CalendarDate.class);
                }
                return DEFAULT_INSTANCE;
            }
            return new MessageBuilder(DEFAULT_INSTANCE);
        }
    }

    // Fields that the callers read and write under these names.
    public int bitField;
    public int weekNumber;
}
