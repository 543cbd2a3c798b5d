package unnamed;

/** Which text option of the opt-in screen was clicked. */
public final class ClickTextDetails extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final ClickTextDetails defaultInstance = new ClickTextDetails();
    public static final ClickTextDetails DEFAULT_INSTANCE = defaultInstance;


    static {
        ProtoMessage2.registerDefaultInstance(ClickTextDetails.class, defaultInstance);
    }

    private ClickTextDetails() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new ClickTextDetails();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(ClickTextDetails.class);
            default:
                return null;
        }
    }
}
