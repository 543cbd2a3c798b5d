package unnamed;

/** RequestProto's builder DSL as its callers use it: setters that take the builder last, then build. */
public final class RequestDsl {
    private RequestDsl() {
    }

    public static void setEvent(EventProto value, MessageBuilder builder) {
        builder.copyOnWrite();
        ((RequestProto) builder.instance).event = value;
    }

    public static RequestProto buildRequest(MessageBuilder builder) {
        return (RequestProto) builder.build();
    }
}
