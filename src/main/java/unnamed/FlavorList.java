package unnamed;

/** The flavors one side offers or asks for, in order. */
public final class FlavorList extends ProtoMessage2 implements MessageOrBuilder {
    public static final FlavorList DEFAULT_INSTANCE = new FlavorList();
    public ProtoList flavors = EmptyProtoList.EMPTY_LIST;

    static {
        registerDefaultInstance(FlavorList.class, DEFAULT_INSTANCE);
    }

    private FlavorList() {
    }

    /** Gives the flavors a list that takes changes, as a builder does before it adds one. */
    public final void ensureFlavorsIsMutable() {
        if (!flavors.isModifiable()) {
            flavors = mutableCopy(flavors);
        }
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new FlavorList();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(FlavorList.class);
            default:
                return null;
        }
    }
}
