/*
 * Message pairing an int id with a boolean, both 0 or false at start, following this package's
 * dispatch and default-registration pattern.
 */
package unnamed;

public final class ServiceEnabled extends ProtoMessage2 implements MessageLiteOrBuilder {
    public int id;
    public boolean enabled;

    private ServiceEnabled() {
    }

    @Override // ProtoMessage2
    protected final Object dynamicMethod(int methodId, Object arg0) {
        switch (methodId - 1) {
            case 2:
                // Two string entries and no verifier object.
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", ""});
            case 3:
                return new ServiceEnabled(0);
            case 4:
                return new MessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.parserFor(ServiceEnabled.class);
            default:
                return null;
        }
    }

    public static final ServiceEnabled defaultInstance = new ServiceEnabled(0);

    static {
        ProtoMessage2.registerDefaultInstance(ServiceEnabled.class, defaultInstance);
    }

    /**
     * The argument is ignored, so case-3 copies start as id 0 and false.
     */
    public ServiceEnabled(int i) {
    }
}
