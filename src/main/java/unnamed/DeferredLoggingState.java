/*
 * Protocol buffer lite message for deferred logging: a count, StatEntry records, one ImportStats,
 * flags and a total. The repository continuations read it and return rebuilt instances.
 */
package unnamed;

public final class DeferredLoggingState extends qpt implements MessageLiteOrBuilder {
    public static final DeferredLoggingState DEFAULT_INSTANCE = new DeferredLoggingState();
    /**
     * Presence bits; bit 1 is set whenever StatsMergeContinuation writes count.
     */
    public int bitField;
    public int count;
    public ShortNameProtobufList entries = FrozenEmptyList.a;
    /**
     * Starts as the shared FrozenEmptyList.a; call ensureEntriesMutable before changing it.
     */
    public boolean hasMore;
    public boolean isPartial;
    public ImportStats stats;
    public int total;

    static {
        qpt.O(DeferredLoggingState.class, DEFAULT_INSTANCE);
    }

    private DeferredLoggingState() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        int methodIndex = method - 1;
        Object result;
        // Dispatches on method minus 1: 2 returns the RawMessageInfo, 3 a new instance, 4 a qpn
        // over DEFAULT_INSTANCE, 5 DEFAULT_INSTANCE, 6 the result of qpt.K, any other value null.
        if (methodIndex != 2) {
            result = methodIndex != 3 ? methodIndex != 4 ? methodIndex != 5 ? methodIndex != 6 ? null : qpt.K(DeferredLoggingState.class) : DEFAULT_INSTANCE : new qpn<>(DEFAULT_INSTANCE) : new DeferredLoggingState();
        } else {
            Object[] objects = {"", "", "", "", "", "", "", StatEntry.class};
            DeferredLoggingState defaultInstance = DEFAULT_INSTANCE;
            result = new RawMessageInfo(defaultInstance, "", objects);
        }
        return result;
    }

    public final void ensureEntriesMutable() {
        ShortNameProtobufList protoList = this.entries;
        if (!protoList.c()) {
            this.entries = qpt.H(protoList);
        }
    }

    // Fields that the callers read and write under these names.
    public boolean remaining;
}
