package unnamed;

/** A backup flavor's stored consent state: the account it belongs to. */
public final class FlavorConsentState extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final FlavorConsentState defaultInstance = new FlavorConsentState();
    public static final FlavorConsentState DEFAULT_INSTANCE = defaultInstance;
    public int bitField0;
    public String accountId = "";

    static {
        ProtoMessage2.registerDefaultInstance(FlavorConsentState.class, defaultInstance);
    }

    private FlavorConsentState() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new FlavorConsentState();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(FlavorConsentState.class);
            default:
                return null;
        }
    }
}
