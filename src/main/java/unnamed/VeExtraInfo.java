package unnamed;

/** Extra information attached to a visual element or to a logged VE event. */
public final class VeExtraInfo extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final VeExtraInfo defaultInstance = new VeExtraInfo();
    public static final VeExtraInfo DEFAULT_INSTANCE = defaultInstance;

    static {
        ProtoMessage2.registerDefaultInstance(VeExtraInfo.class, defaultInstance);
    }


    private VeExtraInfo() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new VeExtraInfo();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(VeExtraInfo.class);
            default:
                return null;
        }
    }
}
