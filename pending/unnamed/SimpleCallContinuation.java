/*
 * Coroutine continuation that resumes addFirstPartyCompatibleDocuments on its owner importer.
 */
package unnamed;

final class SimpleCallContinuation extends ContinuationImpl {
    Object input;
    int label;
    final InstalledAppsImporter owner;

    public SimpleCallContinuation(InstalledAppsImporter owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Sets the sign bit of label before re-entering, the flag the resumed method reads as a
        // resume rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.addFirstPartyCompatibleDocuments(this);
    }
}
