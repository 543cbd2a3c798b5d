/*
 * Resumes ExportControllerImpl.buildCapabilities. invokeSuspend keeps the value it was resumed
 * with, sets the sign bit of label, and calls buildCapabilities again with this object as its
 * continuation.
 */
package unnamed;

final class BuildCapabilitiesContinuation extends ContinuationImpl2 {
    Object firstResult;
    Object value;
    int label;
    SelectionHolder selection;
    final ExportControllerImpl controller;

    public BuildCapabilitiesContinuation(ExportControllerImpl osmCapability, Continuation continuation) {
        super(continuation);
        controller = osmCapability;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        value = obj;
        label |= Integer.MIN_VALUE;
        return controller.buildCapabilities(this);
    }
}
