/*
 * Resumes ExportControllerImpl.runPerIdentifier. invokeSuspend keeps the resumed value, sets the
 * sign bit of label, and calls runPerIdentifier again with two null arguments and this
 * continuation.
 */
package unnamed;

final class RunPerIdentifierContinuation extends ContinuationImpl2 {
    Object result;
    int label;
    final ExportControllerImpl controller;

    public RunPerIdentifierContinuation(ExportControllerImpl osmCapability, Continuation continuation) {
        super(continuation);
        controller = osmCapability;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return controller.runPerIdentifier(null, null, this);
    }
}
