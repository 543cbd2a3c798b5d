package unnamed;

/** A logged event; its payload is set through EventProtos, a selection screen's picks through EventDsl. */
public final class EventProto extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final EventProto defaultInstance = new EventProto();
    public static final EventProto DEFAULT_INSTANCE = defaultInstance;

    static {
        ProtoMessage2.registerDefaultInstance(EventProto.class, defaultInstance);
    }

    private EventProto() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new EventProto();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(EventProto.class);
            default:
                return null;
        }
    }

    /** The logged event's payload (the restored apps' info, EventProtos.setEventPayload). */
    public EventPayload payload;

    /** What the user picked on a selection screen. */
    public SelectionProto selection;

    /** The logged visual element's extra info (bit 2 of presenceBits). */
    public VeExtraInfo extraInfo;
    public int presenceBits;

    /** The logged event's envelope (the work profile restore screen events set it). */
    public EnvelopeProto envelope;

    /** A new builder typed as this message's own (the base's newBuilder() is an instance method). */
    public static Builder builder() {
        return new Builder();
    }

    /** This message's builder under its own name. */
    public static final class Builder extends ProtoBuilder<EventProto> {
        Builder() {
            super(EventProto.defaultInstance);
        }
    }
}
