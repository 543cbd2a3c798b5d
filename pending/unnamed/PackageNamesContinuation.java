/*
 * Coroutine continuation that resumes fetchCompatibleDocuments on its owner importer and carries a
 * packageNames array across suspension.
 */
package unnamed;

final class PackageNamesContinuation extends ContinuationImpl {
    Object input;
    int label;
    String[] packageNames;
    final InstalledAppsImporter owner;

    public PackageNamesContinuation(InstalledAppsImporter owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        // The null argument is passed because the resumed call is driven by this continuation's
        // saved state.
        return this.owner.fetchCompatibleDocuments(null, this);
    }
}
