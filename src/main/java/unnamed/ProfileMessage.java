package unnamed;

/** A profile entry of a backup plan. */
public final class ProfileMessage extends ProtoMessage2 implements MessageOrBuilder {
    public static final ProfileMessage DEFAULT_INSTANCE = new ProfileMessage();

    static {
        ProtoMessage2.registerDefaultInstance(ProfileMessage.class, DEFAULT_INSTANCE);
    }

    private ProfileMessage() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ProfileMessage();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.defaultParser(ProfileMessage.class);
            default:
                return null;
        }
    }
}
