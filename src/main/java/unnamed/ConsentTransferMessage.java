package unnamed;

/**
 * What the backup opt-in stored about the consent carried over from the old device: whether the
 * user confirmed the opt-in choice, which opt-in was shown (an {@link OptInTypeShown} number) and
 * the transfer's state (a {@link ConsentTransferState} number).
 */
public final class ConsentTransferMessage extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final ConsentTransferMessage DEFAULT_INSTANCE = new ConsentTransferMessage();

    static {
        ProtoMessage2.registerDefaultInstance(ConsentTransferMessage.class, DEFAULT_INSTANCE);
    }

    /** Bits: 0x1 optInChoiceConfirmed, 0x2 optInType, 0x4 transferState. */
    public int bitField0;
    public boolean optInChoiceConfirmed;
    public int optInType;
    public int transferState;
    /** Whether a default-on selection is allowed (BackupFlowController reads it with bit 0x4). */
    public boolean defaultOnSelectionAllowed;

    private ConsentTransferMessage() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new ConsentTransferMessage();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.newParser(ConsentTransferMessage.class);
            default:
                return null;
        }
    }
}
