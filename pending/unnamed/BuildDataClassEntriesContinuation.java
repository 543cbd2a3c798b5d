/*
 * Resumes ExportControllerImpl.buildDataClassEntries. invokeSuspend keeps the resumed value in
 * result, sets the sign bit of label, and calls buildDataClassEntries again with a null request
 * and this object as its continuation.
 */
package unnamed;

final class BuildDataClassEntriesContinuation extends ContinuationImpl2 {
    Object firstResult;
    Object secondResult;
    Object thirdResult;
    Object result;
    int label;
    DataClassCapabilityResult dataClassRequest;
    ResourceType resourceType;
    final ExportControllerImpl controller;

    public BuildDataClassEntriesContinuation(ExportControllerImpl osmCapability, Continuation continuation) {
        super(continuation);
        controller = osmCapability;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return controller.buildDataClassEntries(null, this);
    }
}
