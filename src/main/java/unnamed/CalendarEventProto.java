package unnamed;

/** A calendar event in the sync settings, as a message. */
public final class CalendarEventProto extends qej implements MessageLiteOrBuilder {
    public static final CalendarEventProto DEFAULT_INSTANCE = new CalendarEventProto();

    static {
        O(CalendarEventProto.class, DEFAULT_INSTANCE);
    }

    private CalendarEventProto() {
    }

    @Override
    protected final Object a(int methodToCall, Object args) {
        switch (methodToCall - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new CalendarEventProto();
            case 4:
                return new RepeatedFieldMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return K(CalendarEventProto.class);
            default:
                return null;
        }
    }
}
