/*
 * Message type with three int counts, a long timestamp and three lists; dynamicMethod returns
 * message info, new instances, builders, the default or a parser by request code, and the static
 * block registers the default instance.
 */
package unnamed;

public final class SessionEvents extends GeneratedMessageLite implements MessageLite {
    public static final SessionEvents DEFAULT_INSTANCE;
    public int eventCount_;
    public int alertCount_;
    public int tagCount_;
    public long timestamp_;
    public ProtobufList events_;
    public ProtobufList alerts_;
    public ProtobufList tags_;

    private SessionEvents() {
        // All three lists begin as one shared EMPTY_LIST object, so a change made in place to any
        // of them would show in the others and in every other empty instance.
        ProtobufList empty = ProtobufArrayList.EMPTY_LIST;
        events_ = empty;
        alerts_ = empty;
        tags_ = empty;
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg0) {
        switch (methodToInvoke - 1) {
            case 2:
                // The objects array mixes string entries with the classes SessionConfig,
                // AlertEntry and TagEntry.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", SessionConfig.class, "", AlertEntry.class, "", TagEntry.class, ""});
            case 3:
                return new SessionEvents();
            case 4:
                return new MessageBuilder<SessionEvents>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.parserFor(DEFAULT_INSTANCE.getClass());
        }
        return null;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(SessionEvents.class, DEFAULT_INSTANCE = new SessionEvents());
    }
}
