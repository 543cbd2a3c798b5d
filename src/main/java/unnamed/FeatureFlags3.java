package unnamed;

public final class FeatureFlags3 extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public int bitField0_;
    public boolean nativeEnabled_;
    public boolean gpuEnabled_;
    public boolean pmpEnabled_;
    public boolean isQuickMath_;
    public static final FeatureFlags3 DEFAULT_INSTANCE;

    private FeatureFlags3() {
    }

    @Override
    protected final Object a(int i, Object o) {
        // i - 1: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 K(class)
        switch (i - 1) {
            case 3:
                return new FeatureFlags3(0);
            case 4:
                return new RepeatedFieldMessageBuilder<>(DEFAULT_INSTANCE);
            case 2:
                Object[] objects = {"", "", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.K(FeatureFlags3.class);
            default:
                return null;
        }
    }

    static {
        FeatureFlags3 defaultInstance = new FeatureFlags3(0);
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(FeatureFlags3.class, defaultInstance);
    }

    public FeatureFlags3(int i) {
    }

    /** Whether a photos or videos item left out for lack of storage gets its own note; off unless its setting turns it on. */
    private static final Flag<Boolean> MEDIA_STORAGE_NOTE = new Flag<>("media_not_enough_storage_note_enabled", false);

    public static boolean e() {
        return MEDIA_STORAGE_NOTE.get();
    }
}
