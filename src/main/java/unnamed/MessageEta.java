package unnamed;

/**
 * The flag message that PackageInfoSupplier's case 3 loads (flag 45758520). No file shows its fields,
 * so it is an empty message.
 */
// guess: a message with no fields known.
public final class MessageEta extends ProtoMessage2 implements MessageLiteOrBuilder {
    private MessageEta() {
    }

    @Override // ProtoMessage2
    protected final Object dynamicMethod(int methodId, Object arg0) {
        switch (methodId - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(defaultInstance, "", new Object[]{});
            case 3:
                return new MessageEta();
            case 4:
                return new MessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.parserFor(MessageEta.class);
            default:
                return null;
        }
    }

    public static final MessageEta defaultInstance = new MessageEta();

    static {
        ProtoMessage2.registerDefaultInstance(MessageEta.class, defaultInstance);
    }
}
