package unnamed;

/**
 * Reads a proto flag's bytes as its value (the flags of FlagGroup and of the capability flags):
 * the kind fixed at construction picks the value's type. Kinds 3 MediumDescriptor
 * (WifiTransferConfigImpl), 4, 5 and 9 the Wi-Fi, alternate and primary capability, 6 DataConfig,
 * 7 NetworkPolicy and 8 RetryPolicy (NetworkSettingsImpl).
 */
public final class ValueFactory implements ValueParser {
    private final int kind;

    public ValueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object parse(byte[] bytes) {
        switch (kind) {
            case 3:
                return ProtoMessage2.parseFrom(MediumDescriptor.defaultInstance, bytes);
            case 4:
            case 5:
            case 9:
                return ProtoMessage2.parseFrom(CapabilityMessage.DEFAULT_INSTANCE, bytes);
            case 6:
                return ProtoMessage2.parseFrom(DataConfig.DEFAULT_INSTANCE, bytes);
            case 7:
                return ProtoMessage2.parseFrom(NetworkPolicy.DEFAULT_INSTANCE, bytes);
            case 8:
                // guess: RetryPolicy is no message and the first commit shows no fields of it, so the
                // flag's bytes select nothing: its one instance stands for the policy
                return RetryPolicy.INSTANCE;
            default:
                throw new IllegalStateException("No flag value of kind " + kind);
        }
    }
}
