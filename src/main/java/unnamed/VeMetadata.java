package unnamed;

/** A visual element's metadata: its VE id (bit 8 of presenceBits) and its extra info (bit 0x800). */
public final class VeMetadata extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final VeMetadata defaultInstance = new VeMetadata();
    public static final VeMetadata DEFAULT_INSTANCE = defaultInstance;

    static {
        ProtoMessage2.registerDefaultInstance(VeMetadata.class, defaultInstance);
    }

    public int presenceBits;
    public int veId;
    public VeExtraInfo extraInfo;

    private VeMetadata() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new VeMetadata();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(VeMetadata.class);
            default:
                return null;
        }
    }
}
