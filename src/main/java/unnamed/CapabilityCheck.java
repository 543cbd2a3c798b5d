package unnamed;

/**
 * The metrics record of one account capability check: the checked capability's name, whether the
 * account has it, and the check's status.
 */
public final class CapabilityCheck extends ProtoMessage2 implements ProtoMessageOrBuilder {
    public static final CapabilityCheck defaultInstance = new CapabilityCheck();
    public static final CapabilityCheck DEFAULT_INSTANCE = defaultInstance;
    public int bitField0;
    public int status;
    public boolean hasCapability;
    public String capabilityName = "";

    static {
        ProtoMessage2.registerDefaultInstance(CapabilityCheck.class, defaultInstance);
    }

    private CapabilityCheck() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 2:
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", "", ""});
            case 3:
                return new CapabilityCheck();
            case 4:
                return new MessageBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(CapabilityCheck.class);
            default:
                return null;
        }
    }
}
