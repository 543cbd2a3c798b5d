/*
 * Message holding an account's color, name and type, plus an email, name and status. When the
 * class loads it builds one default instance and registers it with ProtoMessage2. Its only
 * behavior is dynamicMethod, which turns an operation code into field metadata, a new instance, a
 * builder, the default instance or a parser.
 */
package unnamed;

public final class CalendarAccount extends ProtoMessage2 implements MessageOrBuilder {
    public static final CalendarAccount DEFAULT_INSTANCE;

    public int bitField0;

    public int color;

    public String accountName = "";

    public String accountType = "";

    // An attendee's address, name and response status, as the calendar exporter writes them.
    public String email = "";

    public String name = "";

    public int status;

    static {
        CalendarAccount calendarAccount = new CalendarAccount();
        DEFAULT_INSTANCE = calendarAccount;
        ProtoMessage2.registerDefaultInstance(CalendarAccount.class, calendarAccount);
    }

    private CalendarAccount() {
    }

    @Override // unnamed.ProtoMessage2
    protected final Object dynamicMethod(int i, Object obj) {
        // Codes are shifted down by one before matching. So code 3 gives the metadata, 4 a new
        // instance, 5 a builder, 6 the default instance and 7 a parser, and any other code returns
        // null.
        int i2 = i - 1;
        if (i2 == 2) {
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
        } else if (i2 == 3) {
            return new CalendarAccount();
        } else {
            if (i2 != 4) {
                if (i2 != 5) {
                    return i2 != 6 ? null : ProtoMessage2.parserFor(CalendarAccount.class);
                }
                return DEFAULT_INSTANCE;
            }
            return new MessageBuilder(DEFAULT_INSTANCE);
        }
    }
}
