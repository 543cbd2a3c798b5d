package unnamed;

/** A Play document (a recommended app's "doc" bytes), with the parts that the app's badge is read from: its badge, or the badge in its details. */
public final class DocV2 extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final DocV2 DEFAULT_INSTANCE = new DocV2();
    public int bitField0;
    public int bitField1;
    public BadgeProto badge;
    public DocDetails details;

    static {
        ProtoMessage2.registerDefaultInstance(DocV2.class, DEFAULT_INSTANCE);
    }

    private DocV2() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new DocV2();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.newParser(DocV2.class);
            default:
                return null;
        }
    }
}
