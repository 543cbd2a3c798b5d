/*
 * Message type holding a list of entries, a long version and a bit field of presence flags.
 * dynamicMethod hands the framework a shared default instance, fresh instances, builders, a
 * parser, and message info whose entry array references TransferCounters.class.
 */
package unnamed;

public final class ScreenDetails extends ProtoMessage2
        implements MessageOrBuilder {
    public static final ScreenDetails DEFAULT_INSTANCE = new ScreenDetails();
    public int bitField0;
    public ProtoList entries;
    public long version;

    private ScreenDetails() {
        // Starts entries as the shared empty list, so a fresh instance reads as having no entries
        // until one is added.
        this.entries = EmptyProtoList.EMPTY;
    }

    static {
        // Runs after DEFAULT_INSTANCE is assigned, because static initializers execute in text
        // order; placing this block above the field would register null.
        ProtoMessage2.registerDefaultInstance(ScreenDetails.class, DEFAULT_INSTANCE);
    }

    // Dispatches the generated-message operations by index.
    @Override
    protected final Object dynamicMethod(int op, Object arg) {
        // op counts from one, so subtracting one picks the branch: op 3 builds message info, op 7
        // returns the parser, and ops 1, 2 or above 7 return null.
        int methodIndex = op - 1;
        Object result;
        if (methodIndex == 2) {
            Object[] objects = {"", "", "", TransferCounters.class};
            ScreenDetails instance = ScreenDetails.DEFAULT_INSTANCE;
            result = new RawMessageInfo(instance, "", objects);
        } else if (methodIndex == 3) {
            result = new ScreenDetails();
        } else if (methodIndex == 4) {
            result = new MessageBuilder<>(ScreenDetails.DEFAULT_INSTANCE);
        } else if (methodIndex == 5) {
            result = ScreenDetails.DEFAULT_INSTANCE;
        } else if (methodIndex == 6) {
            result = ProtoMessage2.parserFor(ScreenDetails.class);
        } else {
            result = null;
        }
        return result;
    }
}
