/*
 * Decides whether the WhatsApp import suggestion card counts as complete, and supplies its state
 * bundle. isReady blocks the calling thread until a coroutine check finishes.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import android.os.Bundle;
import android.os.SystemProperties;

public final class WhatsappImportSuggestionCardStateGetter implements SuggestionCardStateGetter {
  private static final Logger LOG =
      Logger.forName(
          "com/google/android/apps/restore/whatsappimport/entrypoint/WhatsappImportSuggestionCardStateGetter");

  public final WhatsappImportStatusManager importController;

  public WhatsappImportSuggestionCardStateGetter(
      WhatsappImportStatusManager importController, MigrationDataUtil migrationDataUtil) {
    this.importController = importController;
    migrationDataUtil.getClass();
  }

  @Override
  public final boolean isReady() {
    // When the setup-companion property is set, the card is reported complete without running the
    // blocking check.
    if (SystemProperties.getBoolean("setupwizard.feature.enable_setup_companion", false)) {
      LOG
          .atInfo()
          .withInjectedLogSite(
              "com/google/android/apps/restore/whatsappimport/entrypoint/WhatsappImportSuggestionCardStateGetter",
              "isComplete",
              24,
              "WhatsappImportSuggestionCardStateGetter.kt")
          .log(
              "isComplete: Suppressing whatsapp import suggestion card because whatsapp import is available in setup companion");
      return true;
    }
    // runBlocking waits for the check; a false result counts as complete, so only a true result
    // returns false and keeps the card showing.
    if (!((Boolean) CoroutineContexts.runBlocking(new MergedSuspendLambda(this, null, 19))).booleanValue()) {
      return true;
    }
    return false;
  }

  @Override
  public final Object run(Continuation continuation) {
    Object obj;
    int defaultFlag = RestoreFlags.DEFAULT_FLAG;
    // run never suspends; it ignores the continuation and returns a new empty Bundle.
    obj = new Bundle();
    return obj;
  }
}
