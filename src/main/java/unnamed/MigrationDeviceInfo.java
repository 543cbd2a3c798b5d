package unnamed;

/** A device's information as a restore or migration records it: its OS type and the kind of restore it offers (numbers of their enums). */
public final class MigrationDeviceInfo extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final MigrationDeviceInfo DEFAULT_INSTANCE = new MigrationDeviceInfo();
    public int bitField0;
    public int osType;
    public int pageSize;

    private MigrationDeviceInfo() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new MigrationDeviceInfo();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.newParser(MigrationDeviceInfo.class);
            default:
                return null;
        }
    }

    static {
        ProtoMessage2.registerDefaultInstance(MigrationDeviceInfo.class, DEFAULT_INSTANCE);
    }
}
