package unnamed;

/** The build of a logged event's payload (EventPayload), lifted out of its builder. */
public final class EventPayloads {
    private EventPayloads() {
    }

    public static EventPayload toPayload(MessageBuilder<?> builder) {
        return ProtoSetters.built(builder);
    }
}
