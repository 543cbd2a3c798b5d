package unnamed;

/**
 * Setters and the build of the quick start info ({@link TransferMessage}): how setup started
 * (its flow type) and which app restores.
 */
public final class QuickStartInfoDsl {
    private QuickStartInfoDsl() {
    }

    /** Sets the setup flow, presence bit 0x1. */
    public static void setSetupFlow(FlowType flowType, MessageBuilder<?> builder) {
        builder.copyOnWrite();
        TransferMessage info = (TransferMessage) builder.instance;
        info.progress = flowType.getNumber();
        info.bitField0 |= 1;
    }

    /**
     * Sets the restore app, presence bit 0x2. It is given in the form that the readers decode it to
     * (HashUtil.decodeSourceNumber: 2 unknown, 3 Google, 4 OEM, as the Initializer maps the RESTORE_APP
     * bytes 1 and 2 to 3 and 4); the message keeps the enum's number, 2 less.
     */
    public static void setRestoreApp(int restoreApp, MessageBuilder<?> builder) {
        builder.copyOnWrite();
        TransferMessage info = (TransferMessage) builder.instance;
        info.bytes = restoreApp - 2;
        info.bitField0 |= 2;
    }

    public static TransferMessage build(MessageBuilder<?> builder) {
        return (TransferMessage) builder.build();
    }
}
