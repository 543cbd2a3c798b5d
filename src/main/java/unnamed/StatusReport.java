/*
 * Protobuf-lite message reporting a status code, counts of queued, synced and failed items, and a
 * message text. It also has bitField0, entry and summary fields that callers use directly.
 */
package unnamed;

public final class StatusReport extends GeneratedMessageLite implements MessageLite {
    /**
     * Created before the static block registers it; every builder that dispatch returns starts
     * from this instance.
     */
    public static final StatusReport DEFAULT_INSTANCE = new StatusReport();
    public int code;
    public int queued;
    public int synced;
    public int failed;
    public String message = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(StatusReport.class, DEFAULT_INSTANCE);
    }

    private StatusReport() {}

    /**
     * Index 3 yields a fresh StatusReport whose fields hold Java defaults: zero counts, a non-null
     * message, and null entry and summary.
     */
    @Override
    protected final Object dispatch(int method, Object arg1) {
        int methodIndex = method - 1;
        if (methodIndex != 2) {
            if (methodIndex != 3) {
                if (methodIndex != 4) {
                    if (methodIndex != 5) {
                        if (methodIndex != 6) {
                            return null;
                        }
                        return GeneratedMessageLite.newParser(StatusReport.class);
                    }
                    return StatusReport.DEFAULT_INSTANCE;
                }
                return new MessageBuilder<>(StatusReport.DEFAULT_INSTANCE);
            }
            return new StatusReport();
        }
        Object[] objects = {"", "", "", "", ""};
        StatusReport defaultInstance = StatusReport.DEFAULT_INSTANCE;
        return new RawMessageInfo(defaultInstance,
                "",
                objects);
    }

    // Fields that the callers read and write under these names.
    public int bitField0;
    /** The head start result's status entry (bit 1; guess: the bit, beside summary's bit 2). */
    public StatusEntry entry;
    /** The head start backup summary (bit 2). */
    public SummaryHolder summary;
}
