package unnamed;

/** A scan hint's category, named by the sender's key and value (EnumConverter.toHintCategory). */
public final class HintCategory extends ProtoMessage2 implements MessageOrBuilder {
    public static final HintCategory DEFAULT_INSTANCE = new HintCategory();

    static {
        registerDefaultInstance(HintCategory.class, DEFAULT_INSTANCE);
    }

    public int bitField0;
    public String key_ = "";
    public String value_ = "";

    private HintCategory() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new HintCategory();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(HintCategory.class);
            default:
                return null;
        }
    }
}
