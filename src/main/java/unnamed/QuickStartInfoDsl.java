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

    /** Sets the restore app's number, presence bit 0x2. */
    public static void setRestoreApp(int restoreApp, MessageBuilder<?> builder) {
        builder.copyOnWrite();
        TransferMessage info = (TransferMessage) builder.instance;
        info.bytes = restoreApp;
        info.bitField0 |= 2;
    }

    public static TransferMessage build(MessageBuilder<?> builder) {
        return (TransferMessage) builder.build();
    }
}
