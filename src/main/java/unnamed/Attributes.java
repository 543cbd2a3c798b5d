/*
 * Attributes is a message holding two ints and a list, plus a second set of fields named for
 * callers. The static block creates and registers the default instance, and dynamicMethod returns
 * it, new instances, builders, a parser or the field table.
 */
package unnamed;

public final class Attributes extends ProtoMessage2 implements MessageOrBuilder {
    private Attributes() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object argument) {
        switch (method - 1) {
            case 2:
                // The table ends with the BatchConfig class object itself, not an instance, after
                // FeatureFilter.FILTER_7.
                Object[] objects = {"", "", FeatureFilter.FILTER_7, "", BatchConfig.class};

                return new RawMessageInfo(DEFAULT_INSTANCE, "",
                        objects);
            case 3:
                return new Attributes();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                break;
            default:
                return null;
        }
        return parserFor(Attributes.class);
    }

    public int b;
    public int c;
    public ProtoList d = EmptyProtoList.INSTANCE;
    public static final Attributes DEFAULT_INSTANCE;

    static {
        Attributes attributes = new Attributes();
        DEFAULT_INSTANCE = attributes;
        ProtoMessage2.registerDefaultInstance(Attributes.class, attributes);
    }

    /**
     * It must stay below the static block, because it copies DEFAULT_INSTANCE, which is assigned
     * only there. Both names therefore refer to one object.
     */
    public static final Attributes defaultInstance = DEFAULT_INSTANCE;

    // Fields that the callers read and write under these names.
    public int connectionType;
    public int presenceBits;
    /**
     * It starts at EmptyProtoList.EMPTY, while d starts at EmptyProtoList.INSTANCE. These are
     * separate fields and change independently.
     */
    public ProtoList entries = EmptyProtoList.EMPTY;
}
