/*
 * Resumes ExportControllerImpl.negotiateCapabilities. invokeSuspend keeps the resumed value, sets
 * the sign bit of label, and calls negotiateCapabilities again with a null list and this object as
 * its continuation.
 */
package unnamed;

final class NegotiateCapabilitiesContinuation extends ContinuationImpl2 {
    Object firstResult;
    Object value;
    int label;
    final ExportControllerImpl controller;

    public NegotiateCapabilitiesContinuation(ExportControllerImpl osmCapability, Continuation continuation) {
        super(continuation);
        controller = osmCapability;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        value = obj;
        label |= Integer.MIN_VALUE;
        return controller.negotiateCapabilities(null, this);
    }
}
