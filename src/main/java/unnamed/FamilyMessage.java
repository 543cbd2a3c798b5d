package unnamed;

/** The family options of the general opt-in's arguments (the screen arguments for family roles). */
public final class FamilyMessage extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final FamilyMessage defaultInstance = new FamilyMessage();
    public static final FamilyMessage DEFAULT_INSTANCE = defaultInstance;

    static {
        ProtoMessage2.registerDefaultInstance(FamilyMessage.class, defaultInstance);
    }

    private FamilyMessage() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new FamilyMessage();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(FamilyMessage.class);
            default:
                return null;
        }
    }
}
