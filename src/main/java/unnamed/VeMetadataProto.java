package unnamed;

/** The metadata of a logged visual element: its non-zero id (has-bit 8). */
public final class VeMetadataProto extends ProtoMessage2 implements MessageOrBuilder {
    public static final VeMetadataProto defaultInstance = new VeMetadataProto();
    public int bitField0;
    public int veId;

    static {
        registerDefaultInstance(VeMetadataProto.class, defaultInstance);
    }

    private VeMetadataProto() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new RawMessageInfo(defaultInstance, "", new Object[] {"", ""});
            case 3:
                return new VeMetadataProto();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return parserFor(VeMetadataProto.class);
            default:
                return null;
        }
    }
}
