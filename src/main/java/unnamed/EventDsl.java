package unnamed;

/** EventProto's builder DSL as its callers use it: setters that take the builder last, then build. */
public final class EventDsl {
    private EventDsl() {
    }

    public static void setSelection(SelectionProto value, MessageBuilder builder) {
        builder.copyOnWrite();
        ((EventProto) builder.instance).selection = value;
    }

    public static SelectionProto buildSelection(MessageBuilder builder) {
        return (SelectionProto) builder.build();
    }

    public static void setEnvelope(EnvelopeProto value, MessageBuilder builder) {
        builder.copyOnWrite();
        ((EventProto) builder.instance).envelope = value;
    }

    public static EventProto buildEvent(MessageBuilder builder) {
        return (EventProto) builder.build();
    }
}
