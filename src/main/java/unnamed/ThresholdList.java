package unnamed;

/**
 * A device flag's file-size thresholds: the inclusive upper bound of each size bucket (small,
 * medium, large, extra large); anything above the last is huge.
 */
public final class ThresholdList extends ProtoMessage2 implements MessageLiteOrBuilder {
    public long smallMaxBytes;
    public long mediumMaxBytes;
    public long largeMaxBytes;
    public long extraLargeMaxBytes;

    private ThresholdList() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new RawMessageInfo(INSTANCE, "", new Object[0]);
            case 3:
                return new ThresholdList();
            case 4:
                return new MessageBuilder(INSTANCE);
            case 5:
                return INSTANCE;
            case 6:
                return ProtoMessage2.parserFor(ThresholdList.class);
            default:
                return null;
        }
    }

    public static final ThresholdList INSTANCE = new ThresholdList();
    public static final ThresholdList defaultInstance = INSTANCE;

    static {
        ProtoMessage2.registerDefaultInstance(ThresholdList.class, INSTANCE);
    }
}
