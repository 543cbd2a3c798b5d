/*
 * Protobuf-lite message pairing two int ids with two long values, a depth, a repeated signature
 * list and a nested MappingEntry. Its dispatch method a answers creation and metadata requests,
 * and the static block sets up the shared default instance those answers rely on.
 */
package unnamed;

public final class ClassMapping extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public int bitField0_;
    public int originalId_;
    public int obfuscatedId_;
    public long hash_;
    public long timestamp_;
    public int depth_;
    /**
     * Starts as the shared ProtobufArrayList.EMPTY_LIST, so a new instance has an empty list
     * rather than null. entry_ has no initializer and starts null.
     */
    public ProtobufList signature_ = ProtobufArrayList.EMPTY_LIST;
    public MappingEntry entry_;
    public static final ClassMapping DEFAULT_INSTANCE;

    private ClassMapping() {
    }

    @Override
    protected final Object a(int i, Object o) {
        // i - 1: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 K(class)
        switch (i - 1) {
            case 3:
                return new ClassMapping();
            case 4:
                return new RepeatedFieldMessageBuilder<>(DEFAULT_INSTANCE);
            case 2:
                Object[] objects = {"", "", EnumVerifiers.originalIdVerifier, "", "", MappingMeta.class, "", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.K(ClassMapping.class);
            default:
                return null;
        }
    }

    static {
        ClassMapping defaultInstance = new ClassMapping();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ClassMapping.class, defaultInstance);
    }
}
