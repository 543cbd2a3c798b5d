package unnamed;

/** Setters and the build of a logged event (EventProto), lifted out of its builder. */
public final class EventProtos {
    private EventProtos() {
    }

    public static void setEventPayload(Object value, MessageBuilder<?> builder) {
        builder.setField("payload", 0, value);
    }

    public static EventProto buildEvent(MessageBuilder<?> builder) {
        return ProtoSetters.built(builder);
    }
}
