/*
 * Turns a RestoreStepEvent into a RestoreStepEventLog. The status and error code are stored as raw
 * numbers. They are mapped to ItemResult and RestoreFailureReason, with UNRECOGNIZED used for
 * unknown numbers, and then passed through the shared converters in RestoreLogConverters. The
 * three counters are copied unchanged. Every write goes to the same builder, calls builder.s()
 * first and sets its own presence bit.
 */
package unnamed;

class RestoreEventConverter extends NullSafeConverter {
    public RestoreEventConverter() {
    }

    @Override
    protected final Object b(Object obj) {
        RestoreStepEvent restoreStepEvent = (RestoreStepEvent) obj;
        RepeatedFieldMessageBuilder builder = RestoreStepEventLog.DEFAULT_INSTANCE.p();
        NullSafeConverter resultConverter = RestoreLogConverters.itemResult;
        // forNumber returns null for numbers it does not know, such as 9, so UNRECOGNIZED is used
        // instead and the converter is never handed null.
        ItemResult result = ItemResult.forNumber(restoreStepEvent.status_);
        if (result == null) {
            result = ItemResult.UNRECOGNIZED;
        }
        ItemResultLog resultLog = (ItemResultLog) resultConverter.c(result);
        builder.s();
        RestoreStepEventLog withResult = (RestoreStepEventLog) builder.b;
        withResult.result_ = resultLog.a();
        withResult.bitField0_ |= 1;
        int progressPercent = restoreStepEvent.progressPercent_;
        builder.s();
        RestoreStepEventLog withProgress = (RestoreStepEventLog) builder.b;
        withProgress.bitField0_ |= 4;
        withProgress.progressPercent_ = progressPercent;
        int itemsDone = restoreStepEvent.itemsDone_;
        builder.s();
        RestoreStepEventLog withItemsDone = (RestoreStepEventLog) builder.b;
        withItemsDone.bitField0_ |= 8;
        withItemsDone.itemsDone_ = itemsDone;
        int itemsTotal = restoreStepEvent.itemsTotal_;
        builder.s();
        RestoreStepEventLog withItemsTotal = (RestoreStepEventLog) builder.b;
        withItemsTotal.bitField0_ |= 16;
        withItemsTotal.itemsTotal_ = itemsTotal;
        // The failure reason is written last but uses presence bit 2, so a finished log has
        // bitField0_ = 1|2|4|8|16 = 31.
        NullSafeConverter failureConverter = RestoreLogConverters.failureReason;
        RestoreFailureReason failureReason = RestoreFailureReason.forNumber(restoreStepEvent.errorCode_);
        if (failureReason == null) {
            failureReason = RestoreFailureReason.UNRECOGNIZED;
        }
        RestoreFailureReasonLog failureReasonLog = (RestoreFailureReasonLog) failureConverter.c(failureReason);
        builder.s();
        RestoreStepEventLog withFailure = (RestoreStepEventLog) builder.b;
        withFailure.failureReason_ = failureReasonLog.a();
        withFailure.bitField0_ |= 2;
        return (RestoreStepEventLog) builder.p();
    }
}
