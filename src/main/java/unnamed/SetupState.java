/*
 * Message type grouping an int step with five nested messages: a ScreenEvent, a PayloadMessage, a
 * SetupDetail, a SetupExtras and a SetupConfig, plus a bit field. A memoized initialization byte
 * is read by op 1 and rewritten by any op that no other branch matches. The other ops supply
 * message info, new instances, builders, the default instance and the parser.
 */
package unnamed;

public final class SetupState extends ProtoMessage2
        implements MessageOrBuilder {
    public static final SetupState DEFAULT_INSTANCE = new SetupState();
    private byte memoizedIsInitialized;
    private int bitField0;
    private int step;
    private ScreenEvent primary;
    private PayloadMessage secondary;
    private SetupDetail tertiary;
    private SetupExtras extras;
    private SetupConfig config;

    private SetupState() {
        // The byte starts at 2, distinct from the 0 and 1 that dynamicMethod writes. The locals
        // that follow are not stored, so every nested field starts null and step starts at 0.
        this.memoizedIsInitialized = 2;
        EmptyProtoList emptyProtoList = EmptyProtoList.EMPTY;
        FileIdentifier fileIdentifier = FileIdentifier.EMPTY;
        EmptyList emptyValueList = EmptyList.INSTANCE;
    }

    static {
        // Must stay below the DEFAULT_INSTANCE initializer, or registration would see null.
        ProtoMessage2.registerDefaultInstance(SetupState.class, DEFAULT_INSTANCE);
    }

    // Dispatches the generated-message operations by index; index 0 reads and the fallback branch sets the memoized state.
    @Override
    protected final Object dynamicMethod(int op, Object arg) {
        int methodIndex = op - 1;
        Object result;
        if (methodIndex == 0) {
            result = this.memoizedIsInitialized;
        } else {
            int one = 1;
            if (methodIndex == 2) {
                // Seven string entries, with no class references.
                Object[] objects = new Object[]{"", "", "", "", "", "", ""};
                SetupState instance = SetupState.DEFAULT_INSTANCE;
                result = new RawMessageInfo(instance, "", objects);
            } else if (methodIndex == 3) {
                result = new SetupState();
            } else if (methodIndex == 4) {
                result = new MessageBuilder<SetupState>(SetupState.DEFAULT_INSTANCE);
            } else if (methodIndex == 5) {
                result = SetupState.DEFAULT_INSTANCE;
            } else if (methodIndex == 6) {
                result = ProtoMessage2.parserFor(SetupState.class);
            } else {
                // Only arg's nullness is recorded: op 2 with null stores 0, and with a non-null
                // arg stores 1. Both return null.
                if (arg == null) {
                    one = 0;
                }
                this.memoizedIsInitialized = (byte) one;
                result = null;
            }
        }
        return result;
    }
}
