package unnamed;

/** A cache state's version, as a message. */
public final class Version extends qej implements MessageLiteOrBuilder {
    public static final Version DEFAULT_INSTANCE = new Version();

    static {
        O(Version.class, DEFAULT_INSTANCE);
    }

    private Version() {
    }

    @Override
    protected final Object a(int methodToCall, Object args) {
        switch (methodToCall - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new Version();
            case 4:
                return new RepeatedFieldMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return K(Version.class);
            default:
                return null;
        }
    }
}
