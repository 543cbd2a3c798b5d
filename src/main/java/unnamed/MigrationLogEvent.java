package unnamed;

/** A migration log event. */
public final class MigrationLogEvent extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final MigrationLogEvent defaultInstance = new MigrationLogEvent();
    public static final MigrationLogEvent DEFAULT_INSTANCE = defaultInstance;

    static {
        ProtoMessage2.registerDefaultInstance(MigrationLogEvent.class, defaultInstance);
    }

    public int bitField0_;
    /** The protocol event this log event carries (AbstractProtocol's migration-state reports). */
    public ProtocolEvent protocolEvent_;

    private MigrationLogEvent() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new MigrationLogEvent();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(MigrationLogEvent.class);
            default:
                return null;
        }
    }
}
