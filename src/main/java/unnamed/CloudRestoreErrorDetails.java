package unnamed;

/** The details of a cloud restore error: its code. */
public final class CloudRestoreErrorDetails extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final CloudRestoreErrorDetails defaultInstance = new CloudRestoreErrorDetails();
    public static final CloudRestoreErrorDetails DEFAULT_INSTANCE = defaultInstance;
    public int bitField0_;
    public int errorCode;

    static {
        ProtoMessage2.registerDefaultInstance(CloudRestoreErrorDetails.class, defaultInstance);
    }

    private CloudRestoreErrorDetails() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new CloudRestoreErrorDetails();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(CloudRestoreErrorDetails.class);
            default:
                return null;
        }
    }
}
