package unnamed;

/**
 * One resource type's share of a data class in an export plan (TagList.resources): its size and
 * item count, and an optional extra value with the kind that says what it measures. The remaining
 * time predictor sums these per resource type.
 */
public final class ResourceStat extends ProtoMessage2 implements MessageOrBuilder {
    public static final ResourceStat DEFAULT_INSTANCE = new ResourceStat();
    public int bitField0;
    public int resourceType;
    public long sizeBytes;
    public long count;
    public int extraValueKind;
    public double extraValue;

    static {
        registerDefaultInstance(ResourceStat.class, DEFAULT_INSTANCE);
    }

    private ResourceStat() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ResourceStat();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(ResourceStat.class);
            default:
                return null;
        }
    }
}
