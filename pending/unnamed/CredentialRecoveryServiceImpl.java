/*
 * Reacts to restored key material by logging the domains and passing a NoteImportBlock of kind 10
 * to sqa.t on the held scope.
 */
package unnamed;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class CredentialRecoveryServiceImpl extends CredentialRecoveryService2 {
    private static final ozb logger = ozb.i("com/google/android/apps/restore/osmigration/data/credentials/importer/recovery/CredentialRecoveryServiceImpl");
    private final CoroutineScope scope;
    public final CredentialImporter store;

    public CredentialRecoveryServiceImpl(CredentialImporter recoveryStore, CoroutineScope coroutineScope) {
        coroutineScope.getClass();
        this.store = recoveryStore;
        this.scope = coroutineScope;
    }

    @Override
    public final void handleRequest(CredentialRecoveryRequest keyMaterialDomains, ProgressFlow observer) {
        ((oyy) logger.c().k("com/google/android/apps/restore/osmigration/data/credentials/importer/recovery/CredentialRecoveryServiceImpl", "onKeyMaterialRestored", 34, "CredentialRecoveryServiceImpl.kt")).x("onKeyMaterialRestored called with domains: %s", keyMaterialDomains.entries);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NoteImportBlock(this, null, 10));
        // The observer gets the default response and then a() as soon as sqa.t returns, so
        // the reply carries no result from that block.
        observer.b(CredentialRecoveryResponse.DEFAULT_INSTANCE);
        observer.a();
    }
}
