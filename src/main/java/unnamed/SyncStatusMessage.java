/*
 * Records sync progress: start and end times, attempt, error, retry, state and priority numbers, a
 * last-updated time and a label. The schema attaches four checks: CommonVerifiers.syncVerifier and
 * three FieldTypes verifiers. It is the most heavily checked message here, so a new code value
 * must pass each of those verifiers.
 */
package unnamed;

public final class SyncStatusMessage extends ProtoMessage2 implements MessageOrBuilder {
    public static final SyncStatusMessage DEFAULT_INSTANCE;
    public int count;
    /**
     * The three time fields are longs; the counters and codes are ints.
     */
    public long startTime;
    public long endTime;
    public int attemptCount;
    public int errorCode;
    public int retryCount;
    public int stateCode;
    public int priority;
    public long lastUpdated;

    public String label = "";

    static {
        SyncStatusMessage message = new SyncStatusMessage();
        DEFAULT_INSTANCE = message;
        ProtoMessage2.registerDefaultInstance(SyncStatusMessage.class, message);
    }

    private SyncStatusMessage() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return null;
            case 1:
                return null;
            case 2:
                // The array holds CommonVerifiers.syncVerifier as the sixth element, then
                // syncFirstVerifier, syncSecondVerifier and syncThirdVerifier, each after a plain
                // entry.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", CommonVerifiers.syncVerifier, "", FieldTypes.syncFirstVerifier, "", FieldTypes.syncSecondVerifier, "", FieldTypes.syncThirdVerifier, "", ""});
            case 3:
                return new SyncStatusMessage();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.newParser(SyncStatusMessage.class);
            default:
                return null;
        }
    }
}
