package unnamed;

/**
 * The capability flags' value as a message (ValueFactory kinds 4, 5 and 9: the Wi-Fi, alternate
 * and primary capability). No file shows its fields, so it is an empty message.
 */
// guess: a message with no fields known, as MediumDescriptor
public final class CapabilityMessage extends ProtoMessage2 implements MessageLiteOrBuilder, CapabilityValue {
    private CapabilityMessage() {
    }

    @Override // ProtoMessage2
    protected final Object dynamicMethod(int methodId, Object arg0) {
        switch (methodId - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{});
            case 3:
                return new CapabilityMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.parserFor(CapabilityMessage.class);
            default:
                return null;
        }
    }

    public static final CapabilityMessage DEFAULT_INSTANCE = new CapabilityMessage();

    static {
        ProtoMessage2.registerDefaultInstance(CapabilityMessage.class, DEFAULT_INSTANCE);
    }
}
