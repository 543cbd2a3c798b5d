package unnamed;

public final class Rgb extends ProtoMessage2 implements MessageOrBuilder {
    public static final Rgb DEFAULT_INSTANCE = new Rgb(0);
    public int red;
    public int green;
    public int blue;

    private Rgb() {
    }

    // 3 builds the message info, 4 a new instance, 5 a builder, 6 returns the default instance.
    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        Object obj2 = null;
        if (i == 4) {
            return new Rgb(0);
        }
        if (i != 3) {
            if (i == 5) {
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            }
            if (i == 6) {
                return DEFAULT_INSTANCE;
            }
            if (i == 7) {
                obj2 = ProtoMessage2.newParser(Rgb.class);
            }
            return obj2;
        }
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
    }

    public Rgb(int i) {
    }

    static {
        ProtoMessage2.registerDefaultInstance(Rgb.class, DEFAULT_INSTANCE);
    }

    // Fields that the callers read and write under these names.
    public int errorType;
    public int bitField0;
    public int errorReason;
}
