/*
 * Message type with four strings, a repeated list, two longs, flags, version and kind ints, and a
 * boolean. It has the same shared default instance and code dispatch in a as the other message
 * types here.
 */
package unnamed;

public final class CalendarListEntry extends qej implements MessageLiteOrBuilder {
    public ProtoRepeatedList blob;
    public boolean enabled;
    public long createdMillis;
    public long updatedMillis;
    public int flags;
    public int version;
    public static final CalendarListEntry DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new CalendarListEntry();
        qej.O(CalendarListEntry.class, DEFAULT_INSTANCE);
    }

    private CalendarListEntry() {
        // Only this constructor sets blob, so every instance built here, the default included,
        // starts with EmptyRepeatedField.a rather than null.
        this.blob = EmptyRepeatedField.a;
    }

    public String summary;
    public String location;
    public String timeZone;
    public String accountId;
    public int kind;

    @Override
    protected final Object a(final int n, final Object o) {
        switch (n - 1) {
            default: {
                return null;
            }
            case 5: {
                return CalendarListEntry.DEFAULT_INSTANCE;
            }
            case 4: {
                return new RepeatedFieldMessageBuilder<>(CalendarListEntry.DEFAULT_INSTANCE);
            }
            case 3: {
                return new CalendarListEntry();
            }
            case 2: {
                // The eleven entries match the eleven non-static fields, and each n=3 call builds
                // a new RawMessageInfo rather than reusing one.
                return new RawMessageInfo(CalendarListEntry.DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", "", "", ""});
            }
            case 6: {
                return qej.K(CalendarListEntry.class);
            }
        }
    }

    {
        // Runs before the constructor body, so the four strings are "" on every instance, while
        // kind, the longs and enabled keep Java's zero defaults.
        this.accountId = "";
        this.summary = "";
        this.location = "";
        this.timeZone = "";
    }
}
