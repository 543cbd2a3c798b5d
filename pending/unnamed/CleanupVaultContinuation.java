/*
 * Resumes a suspended CredentialsImportWorker.hasNoCredentialsToImport call: invokeSuspend stores
 * the delivered value, sets the top bit of labelBits, and calls that method again with itself.
 */
package unnamed;

final class CleanupVaultContinuation extends ContinuationImpl2 {
    Object result;
    int labelBits;
    final CredentialsImportWorker owner;

    public CleanupVaultContinuation(CredentialsImportWorker credentialsImportWorker, Continuation continuation) {
        super(continuation);
        this.owner = credentialsImportWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.hasNoCredentialsToImport(this);
    }
}
