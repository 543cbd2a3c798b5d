/*
 * Coroutine continuation that resumes installUserSelectedApps on its owner importer.
 */
package unnamed;

final class QueryContinuation extends ContinuationImpl {
    Object input;
    int label;
    final InstalledAppsImporter owner;

    public QueryContinuation(InstalledAppsImporter owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Flags the resume in label's sign bit, then re-enters installUserSelectedApps with null
        // and this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.installUserSelectedApps(null, this);
    }
}
