package unnamed;

/** A field description with its label. */
public final class FieldSpec extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final FieldSpec defaultInstance = new FieldSpec();
    public static final FieldSpec DEFAULT_INSTANCE = defaultInstance;

    static {
        ProtoMessage2.registerDefaultInstance(FieldSpec.class, defaultInstance);
    }

    private FieldSpec() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new FieldSpec();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(FieldSpec.class);
            default:
                return null;
        }
    }

    // Fields that the callers read and write under these names.
    public String label;
}
