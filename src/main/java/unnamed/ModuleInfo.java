/*
 * Protobuf-lite message with two long values, a compressed flag and a payload slot, created
 * through the dispatch method a around a default instance registered at class load.
 */
package unnamed;

public final class ModuleInfo extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public int bitField0_;
    public long offsetBytes_;
    public long sizeBytes_;
    public boolean compressed_;
    /**
     * Starts at 0 alongside payload_, which is typed Object and starts null, so a new instance has
     * an empty payload slot.
     */
    public int sharpModulePayload_ = 0;
    public Object payload_;
    public static final ModuleInfo DEFAULT_INSTANCE;

    private ModuleInfo() {
    }

    @Override
    protected final Object a(int i, Object o) {
        // i - 1: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 K(class)
        switch (i - 1) {
            case 3:
                return new ModuleInfo();
            case 4:
                return new RepeatedFieldMessageBuilder<>(DEFAULT_INSTANCE);
            case 2:
                // Pairs payloadVerifier with PointerStats.class as the last two entries of the
                // array.
                Object[] objects = {"", "", "", "", "", "", EnumVerifiers.payloadVerifier, PointerStats.class};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.K(ModuleInfo.class);
            default:
                return null;
        }
    }

    static {
        ModuleInfo defaultInstance = new ModuleInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ModuleInfo.class, defaultInstance);
    }
}
