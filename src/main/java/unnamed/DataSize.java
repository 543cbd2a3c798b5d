package unnamed;

/**
 * One data class's sizes in a transfer summary: its resource type, how many items and bytes it
 * holds, what was estimated, detected as untransferable and transferred, and the user's scope
 * choice for it.
 */
public final class DataSize extends ProtoMessage2 implements MessageOrBuilder {
    public static final DataSize DEFAULT_INSTANCE = new DataSize();
    public int bitField0;
    public int resourceType;
    public int typeValue;
    public int value;
    public long itemCount;
    public long sizeBytes;
    public long totalBytes;
    public long transferredCount;
    public long transferredBytes;
    public long primaryValue;
    public long secondaryValue;
    public long estimatedItemCount;
    public long estimatedSize;
    public long preDetectedUntransferableItemCount;
    public long preDetectedUntransferableSize;
    public long estimatedTransferableCloudItemCount;
    public long estimatedTransferableCloudSize;
    public int userScopeSelection;
    public long userScopeSelectionDurationInDays;

    private DataSize() {
    }

    static {
        registerDefaultInstance(DataSize.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(int i, Object arg) {
        switch (i - 1) {
            case 3:
                return new DataSize();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return newParser(DataSize.class);
            default:
                return null;
        }
    }
}
