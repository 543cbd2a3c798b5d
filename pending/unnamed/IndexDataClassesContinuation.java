/*
 * Resumes ExportControllerImpl.indexDataClasses. invokeSuspend keeps the resumed value, sets the
 * sign bit of label, and calls indexDataClasses again with a null first argument and this object
 * as its continuation.
 */
package unnamed;

final class IndexDataClassesContinuation extends ContinuationImpl2 {
    Object firstResult;
    Object value;
    int label;
    Deadline stopwatch;
    final ExportControllerImpl controller;

    public IndexDataClassesContinuation(ExportControllerImpl osmCapability, Continuation continuation) {
        super(continuation);
        controller = osmCapability;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        value = obj;
        label |= Integer.MIN_VALUE;
        return controller.indexDataClasses(null, this);
    }
}
