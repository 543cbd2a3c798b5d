package unnamed;

/** The source device's managed (work) profile. */
public final class ManagedProfile extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final ManagedProfile defaultInstance = new ManagedProfile();
    public static final ManagedProfile DEFAULT_INSTANCE = defaultInstance;

    static {
        ProtoMessage2.registerDefaultInstance(ManagedProfile.class, defaultInstance);
    }

    private ManagedProfile() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new ManagedProfile();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(ManagedProfile.class);
            default:
                return null;
        }
    }

    // Fields that the callers read and write under these names.
    public boolean isDeferred;
}
