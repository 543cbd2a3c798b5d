/*
 * Message type wrapping a repeated list named data, a RequestMessage body and a flags int. Its a
 * method returns the shared default, a builder, a fresh instance or a RawMessageInfo, depending on
 * the code.
 */
package unnamed;

public final class CalendarListResponse extends qej implements MessageLiteOrBuilder {
    public ProtoRepeatedList data;
    public int flags;
    public static final CalendarListResponse DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new CalendarListResponse();
        qej.O(CalendarListResponse.class, DEFAULT_INSTANCE);
    }

    private CalendarListResponse() {
        // data starts as EmptyRepeatedField.a on each instance, while body stays null until it is
        // assigned.
        this.data = EmptyRepeatedField.a;
    }

    public RequestMessage body;

    @Override
    protected final Object a(final int n, final Object o) {
        switch (n - 1) {
            default: {
                return null;
            }
            case 5: {
                return CalendarListResponse.DEFAULT_INSTANCE;
            }
            case 4: {
                return new RepeatedFieldMessageBuilder<>(CalendarListResponse.DEFAULT_INSTANCE);
            }
            case 3: {
                return new CalendarListResponse();
            }
            case 2: {
                // CalendarListEntry.class sits third in this four-entry array, and n=3 reaches
                // this case because of the minus one in the switch.
                return new RawMessageInfo(CalendarListResponse.DEFAULT_INSTANCE, "", new Object[]{"", "", CalendarListEntry.class, ""});
            }
            case 6: {
                return qej.K(CalendarListResponse.class);
            }
        }
    }
}
