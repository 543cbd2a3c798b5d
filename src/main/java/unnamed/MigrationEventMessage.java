package unnamed;

/** One event of a migration as the metrics log records it: its oneof {@code event} and the case it holds. */
public final class MigrationEventMessage extends ProtoMessage2 implements MessageOrBuilder {
    public static final MigrationEventMessage DEFAULT_INSTANCE = new MigrationEventMessage();
    public int eventCase;
    public Object event;

    private MigrationEventMessage() {
    }

    static {
        registerDefaultInstance(MigrationEventMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(int i, Object arg) {
        switch (i - 1) {
            case 3:
                return new MigrationEventMessage();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return newParser(MigrationEventMessage.class);
            default:
                return null;
        }
    }
}
