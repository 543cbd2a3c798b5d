package unnamed;

/** The link from a source calendar event to the event and calendar it was imported as. */
public final class EventIdMapping extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final EventIdMapping defaultInstance = new EventIdMapping();
    public int bitField0_;
    public String eventId = "";
    public String calendarId = "";

    static {
        ProtoMessage2.registerDefaultInstance(EventIdMapping.class, defaultInstance);
    }

    private EventIdMapping() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new EventIdMapping();
            case 4:
                return new Builder();
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(EventIdMapping.class);
            default:
                return null;
        }
    }

    public static final EventIdMapping DEFAULT_INSTANCE = defaultInstance;

    /** A new builder typed as this message's own (the base's newBuilder() is an instance method). */
    public static Builder builder() {
        return new Builder();
    }

    /** This message's builder under its own name. */
    public static final class Builder extends ProtoBuilder<EventIdMapping> {
        Builder() {
            super(EventIdMapping.defaultInstance);
        }

        public Builder setEventId(String value) {
            copyOnWrite();
            instance.eventId = value;
            instance.bitField0_ |= 1;
            return this;
        }

        public Builder setCalendarId(String value) {
            copyOnWrite();
            instance.calendarId = value;
            instance.bitField0_ |= 2;
            return this;
        }
    }
}
