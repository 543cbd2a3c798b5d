/*
 * Handles intents by logging each one and, only for the setup wizard finished action, starting a
 * ResumableTask2 coroutine on the injected scope and returning it as a future; every other action
 * gets the ready ImmediateFuture.a result.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import android.content.Intent;

public final class SetupWizardFinishedHandler implements IntentHandler {
   public final CredentialImporter store;
   private final CoroutineScope scope;
   private static final Logger3 logger = Logger3.forName("com/google/android/apps/restore/osmigration/data/credentials/importer/SetupWizardFinishedReceiver");

   public SetupWizardFinishedHandler(CredentialImporter importer2, CoroutineScope hiltScope) {
      hiltScope.getClass();
      this.store = importer2;
      this.scope = hiltScope;
   }

   @Override
   public final PendingResult3 onReceive(Intent intent) {
      // A null intent throws NullPointerException before anything is logged.
      intent.getClass();
      LogBuilder builder = (LogBuilder) logger.atInfo().withLocation("com/google/android/apps/restore/osmigration/data/credentials/importer/SetupWizardFinishedReceiver", "onReceive", 24, "SetupWizardFinishedReceiver.kt");
      builder.logFormat("SetupWizardFinishedReceiver received intent: %s", intent);
      PendingResult3 result;
      if (StringUtils2.equalsValue(intent.getAction(), "com.google.android.setupwizard.SETUP_WIZARD_FINISHED")) {
         ((LogBuilder) logger.atInfo().withLocation("com/google/android/apps/restore/osmigration/data/credentials/importer/SetupWizardFinishedReceiver", "onReceive", 26, "SetupWizardFinishedReceiver.kt")).log("SUW finished. Triggering pending credentials import worker immediately.");
         // The import work runs as a coroutine on the injected scope rather than inline, and
         // FutureAwaitKt.future wraps it as the returned result.
         result = FutureAwaitKt.future(this.scope, new ResumableTask2(this, null, 11));
      } else {
         result = ImmediateFuture.a;
      }
      return result;
   }
}
