/*
 * Message for one restore step. It holds a status and an error code as raw numbers, progress and
 * item counters, and a payload whose kind is kept in payloadCase_. RestoreEventConverter maps
 * status_ through ItemResult and errorCode_ through RestoreFailureReason, copies the counters and
 * does not read the payload. The default instance and the a() dispatcher follow the same pattern
 * as the other messages.
 */
package unnamed;

public final class RestoreStepEvent extends qej implements MessageLiteOrBuilder {
    public static final RestoreStepEvent DEFAULT_INSTANCE;
    public int progressPercent_;
    public int itemsDone_;
    public int itemsTotal_;
    public int errorCode_;
    public Object payload_;
    /**
     * payloadCase_ starts at 0 while payload_ is still null.
     */
    public int payloadCase_ = 0;
    public int status_ = 0;

    static {
        RestoreStepEvent restoreStepEvent = new RestoreStepEvent();
        DEFAULT_INSTANCE = restoreStepEvent;
        qej.O(RestoreStepEvent.class, restoreStepEvent);
    }

    private RestoreStepEvent() {
    }

    // Per-message operations requested by the message runtime, selected by index.
    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 2:
                // BackupSummaryList.class is the only message class that the field table names.
                Object[] fieldInfo = {"", "", "", "", "", "", BackupSummaryList.class, ""};
                RestoreStepEvent restoreStepEvent = DEFAULT_INSTANCE;
                return new RawMessageInfo(restoreStepEvent, "", fieldInfo);
            case 3:
                return new RestoreStepEvent();
            case 4:
                return new RepeatedFieldMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qej.K(RestoreStepEvent.class);
            default:
                return null;
        }
    }
}
