package unnamed;

/** A message that a {@link Catalog} may hold; no code reads its fields. */
public final class Token extends ProtoMessage2 implements MessageOrBuilder {
    public static final Token DEFAULT_INSTANCE = new Token();

    static {
        ProtoMessage2.registerDefaultInstance(Token.class, DEFAULT_INSTANCE);
    }

    private Token() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new Token();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.parserFor(Token.class);
            default:
                return null;
        }
    }
}
