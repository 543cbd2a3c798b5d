package unnamed;

/** The source device's OS as a restore summary's log records it. */
public final class SummaryProto extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final SummaryProto defaultInstance = new SummaryProto();
    public static final SummaryProto DEFAULT_INSTANCE = defaultInstance;

    /** Presence bits: 1 osType. */
    public int bitField0;
    /** An OsTypeProto number. */
    public int osType;

    static {
        ProtoMessage2.registerDefaultInstance(SummaryProto.class, defaultInstance);
    }

    private SummaryProto() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new SummaryProto();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(SummaryProto.class);
            default:
                return null;
        }
    }
}
