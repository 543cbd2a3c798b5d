/*
 * Message type holding a PayloadMessage header and two OptionValue fields, with a bit field and a
 * memoized initialization byte. dynamicMethod returns that byte for op 1 and stores a new one for
 * unmatched ops. The other branches return message info, fresh instances, builders, the default
 * instance and the parser. The constructor only sets the byte; all three message fields start
 * null.
 */
package unnamed;

public final class SetupConfig extends ProtoMessage2
        implements MessageOrBuilder {
    public static final SetupConfig DEFAULT_INSTANCE = new SetupConfig();
    private byte memoizedIsInitialized;
    private int bitField0;
    private PayloadMessage header;
    private OptionValue first;
    private OptionValue second;

    private SetupConfig() {
        // 2 is outside the 0 and 1 that dynamicMethod writes, so it marks an instance never
        // written to.
        this.memoizedIsInitialized = 2;
        EmptyProtoList emptyProtoList = EmptyProtoList.EMPTY;
    }

    static {
        // Static initialization runs in text order, so DEFAULT_INSTANCE is built before this
        // registration runs.
        ProtoMessage2.registerDefaultInstance(SetupConfig.class, DEFAULT_INSTANCE);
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
                // Four string entries and no class or verifier references, unlike the list-bearing
                // messages in this package.
                Object[] objects = new Object[]{"", "", "", ""};
                SetupConfig instance = SetupConfig.DEFAULT_INSTANCE;
                result = new RawMessageInfo(instance, "", objects);
            } else if (methodIndex == 3) {
                result = new SetupConfig();
            } else if (methodIndex == 4) {
                result = new MessageBuilder<SetupConfig>(SetupConfig.DEFAULT_INSTANCE);
            } else if (methodIndex == 5) {
                result = SetupConfig.DEFAULT_INSTANCE;
            } else if (methodIndex == 6) {
                result = ProtoMessage2.parserFor(SetupConfig.class);
            } else {
                // The stored byte is 0 when arg is null and 1 otherwise; for example op 9 with a
                // non-null arg stores 1, because every unmatched op reaches this branch.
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
