/*
 * Resumes ExportControllerImpl.collectDataClassRecords. invokeSuspend keeps the resumed value,
 * sets the sign bit of label, and calls collectDataClassRecords again with this object as its
 * continuation.
 */
package unnamed;

final class CollectDataClassRecordsContinuation extends ContinuationImpl2 {
    Object result;
    int label;
    final ExportControllerImpl controller;

    public CollectDataClassRecordsContinuation(ExportControllerImpl osmCapability, Continuation continuation) {
        super(continuation);
        controller = osmCapability;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return controller.collectDataClassRecords(this);
    }
}
