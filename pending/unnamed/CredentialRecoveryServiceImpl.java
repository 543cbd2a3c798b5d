/*
 * Reacts to restored key material by logging the domains and passing a NoteImportBlock of kind 10
 * to sqa.t on the held scope.
 */
package unnamed;

public final class CredentialRecoveryServiceImpl extends CredentialRecoveryServiceBase {
    private static final ClassNameLogger logger = ClassNameLogger.i("com/google/android/apps/restore/osmigration/data/credentials/importer/recovery/CredentialRecoveryServiceImpl");
    private final stm scope;
    public final RecoveryStore store;

    public CredentialRecoveryServiceImpl(RecoveryStore recoveryStore, stm coroutineScope) {
        coroutineScope.getClass();
        super();
        this.store = recoveryStore;
        this.scope = coroutineScope;
    }

    @Override
    public final void onKeyMaterialRestored(KeyMaterialDomains keyMaterialDomains, shy observer) {
        ((LogApi) logger.c().k("com/google/android/apps/restore/osmigration/data/credentials/importer/recovery/CredentialRecoveryServiceImpl", "onKeyMaterialRestored", 34, "CredentialRecoveryServiceImpl.kt")).x("onKeyMaterialRestored called with domains: %s", keyMaterialDomains.domains);
        sqa.t(this.scope, null, 0, new NoteImportBlock(this, null, 10), 3);
        // The observer gets KeyMaterialResult.INSTANCE and then a() as soon as sqa.t returns, so
        // the reply carries no result from that block.
        observer.b(KeyMaterialResult.INSTANCE);
        observer.a();
    }
}
