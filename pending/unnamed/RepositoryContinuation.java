/*
 * Holds the state of a suspended importDeferredResource call on one BackupConsentManager; b stores
 * the resumed result, sets the sign bit of label and re-enters that call with this continuation.
 */
package unnamed;

public final class RepositoryContinuation extends tfq {
    public Object result;
    public int label;
    public tik lockState;
    public tih lockOwner;
    final BackupConsentManager repository;

    public RepositoryContinuation(BackupConsentManager repository, tfd completion) {
        this.repository = repository;
        super(completion);
    }

    @Override
    public final Object b(Object result) {
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        return this.repository.importDeferredResource(null, this);
    }
}
