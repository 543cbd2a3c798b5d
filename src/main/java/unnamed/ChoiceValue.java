package unnamed;

/**
 * A restore's details as a message: result code, failure reason and the folder, skipped and
 * failed counts. Presence bits in bitField0: 1 resultCode, 2 failureReason, 4 folderCount,
 * 8 skippedCount, 16 failedCount.
 */
public final class ChoiceValue extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final ChoiceValue defaultInstance = new ChoiceValue();
    public static final ChoiceValue DEFAULT_INSTANCE = defaultInstance;
    public int bitField0;
    public int resultCode;
    public int failureReason;
    public int folderCount;
    public int skippedCount;
    public int failedCount;

    static {
        ProtoMessage2.registerDefaultInstance(ChoiceValue.class, defaultInstance);
    }

    private ChoiceValue() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new ChoiceValue();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(ChoiceValue.class);
            default:
                return null;
        }
    }
}
