package unnamed;

/** One migration event for the event log: a provider query's name, status, error, timings and count, and the one event it carries. */
public final class MigrationEventProto extends ProtoMessage2 implements MessageOrBuilder {
    public static final MigrationEventProto DEFAULT_INSTANCE = new MigrationEventProto();

    static {
        registerDefaultInstance(MigrationEventProto.class, DEFAULT_INSTANCE);
    }

    public int bitField0;
    // A provider query's record (bits 1-64).
    public String name = "";
    public int status;
    public int errorCode;
    public long thirdDurationMillis;
    public int count;
    public long durationMillis;
    public long secondDurationMillis;
    // The one event this migration event carries; eventCase names which (49: a cancel dialog event).
    public Object event;
    public int eventCase;

    private MigrationEventProto() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new MigrationEventProto();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(MigrationEventProto.class);
            default:
                return null;
        }
    }
}
