package unnamed;

/**
 * The log of one migration as sent to the logging service: its session logs, the device session
 * (bit 16 of bitField0 marks it set) and how many events it holds.
 */
public final class MigrateEvent extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final MigrateEvent DEFAULT_INSTANCE = new MigrateEvent();

    static {
        ProtoMessage2.registerDefaultInstance(MigrateEvent.class, DEFAULT_INSTANCE);
    }

    public int bitField0;
    public int eventCount;
    public ProtoList sessions = EmptyProtoList.EMPTY;
    public DeviceSession deviceSession;
    // guess: the migration report (AndroidMigrationTask sets it with presence bit 1024 of count)
    public Report report;
    public int count;

    private MigrateEvent() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new MigrateEvent();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.newParser(MigrateEvent.class);
            default:
                return null;
        }
    }
}
