package unnamed;

/**
 * The Wi-Fi transfer's medium descriptor, a proto flag value (WifiTransferConfig.getMediumDescriptor).
 * No file shows its fields, so it is an empty message.
 */
// guess: a message with no fields known.
public final class MediumDescriptor extends ProtoMessage2 implements MessageLiteOrBuilder {
    private MediumDescriptor() {
    }

    @Override // ProtoMessage2
    protected final Object dynamicMethod(int methodId, Object arg0) {
        switch (methodId - 1) {
            case 2:
                return new RawMessageInfo(defaultInstance, "", new Object[]{});
            case 3:
                return new MediumDescriptor();
            case 4:
                return new MessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.parserFor(MediumDescriptor.class);
            default:
                return null;
        }
    }

    public static final MediumDescriptor defaultInstance = new MediumDescriptor();

    static {
        ProtoMessage2.registerDefaultInstance(MediumDescriptor.class, defaultInstance);
    }
}
