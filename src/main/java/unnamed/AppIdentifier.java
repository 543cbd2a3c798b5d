package unnamed;

/** An iOS app's identity in a transferred app manifest: its bundle and team ids. */
public final class AppIdentifier extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final AppIdentifier defaultInstance = new AppIdentifier();
    public int bitField0_;
    public String bundleId = "";
    public String teamId = "";
    public String appId = "";

    static {
        ProtoMessage2.registerDefaultInstance(AppIdentifier.class, defaultInstance);
    }

    private AppIdentifier() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new AppIdentifier();
            case 4:
                return new Builder();
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(AppIdentifier.class);
            default:
                return null;
        }
    }

    public static final AppIdentifier DEFAULT_INSTANCE = defaultInstance;

    /** A new builder typed as this message's own (the base's newBuilder() is an instance method). */
    public static Builder builder() {
        return new Builder();
    }

    /** This message's builder under its own name. */
    public static final class Builder extends ProtoBuilder<AppIdentifier> {
        Builder() {
            super(AppIdentifier.defaultInstance);
        }

        public Builder setBundleId(String value) {
            copyOnWrite();
            instance.bundleId = value;
            instance.bitField0_ |= 1;
            return this;
        }

        public Builder setTeamId(String value) {
            copyOnWrite();
            instance.teamId = value;
            instance.bitField0_ |= 2;
            return this;
        }
    }
}
