package unnamed;

public final class Label extends ProtoMessage2 implements MessageOrBuilder {
    public static final Label DEFAULT_INSTANCE = new Label();
    public int length;
    public String text = "";

    private Label() {
    }

    // 3 builds the message info, 4 a new instance, 5 a builder, 6 returns the default instance.
    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        Object obj2 = null;
        if (i == 4) {
            return new Label();
        }
        if (i != 3) {
            if (i == 5) {
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            }
            if (i == 6) {
                return DEFAULT_INSTANCE;
            }
            if (i == 7) {
                obj2 = ProtoMessage2.newParser(Label.class);
            }
            return obj2;
        }
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
    }

    static {
        ProtoMessage2.registerDefaultInstance(Label.class, DEFAULT_INSTANCE);
    }

    // Fields that the callers read and write under these names.
    public int flags;
    public String name = "";
    public long count;
    public long size;
}
