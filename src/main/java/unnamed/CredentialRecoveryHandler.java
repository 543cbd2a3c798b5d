/*
 * Answers a credential recovery request by logging its entries, launching a ResumableTask2
 * coroutine on the injected scope, and then emitting a default response and closing the progress
 * flow straight away, without waiting for the launched work.
 */
package unnamed;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class CredentialRecoveryHandler extends CredentialRecoveryService2 {
   private final CoroutineScope scope;
   public final CredentialImporter store;
   private static final Logger3 logger = Logger3.forName("com/google/android/apps/restore/osmigration/data/credentials/importer/recovery/CredentialRecoveryServiceImpl");

   public CredentialRecoveryHandler(CredentialImporter importer2, CoroutineScope hiltScope) {
      // Throws NullPointerException at construction if no scope is supplied; the importer is not
      // checked.
      hiltScope.getClass();
      this.store = importer2;
      this.scope = hiltScope;
   }

   @Override
   public final void handleRequest(CredentialRecoveryRequest request, ProgressFlow progressFlow) {
      ((LogBuilder) logger.atInfo().withLocation("com/google/android/apps/restore/osmigration/data/credentials/importer/recovery/CredentialRecoveryServiceImpl", "onKeyMaterialRestored", 34, "CredentialRecoveryServiceImpl.kt")).logFormat("onKeyMaterialRestored called with domains: %s", request.entries);
      ResumableTask2 handler = new ResumableTask2(this, null, 12);
      BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, handler);
      // The response goes out while the launched coroutine may still be running, so a failure
      // inside that coroutine does not reach this flow.
      progressFlow.emit(CredentialRecoveryResponse.DEFAULT_INSTANCE);
      progressFlow.close();
   }
}
