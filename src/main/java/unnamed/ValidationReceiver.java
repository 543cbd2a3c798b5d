/*
 * Routes validation intents to coroutine work. The capability, import and export actions each
 * start a DispatchingSuspendLambda in the given scope and return its outcome as a
 * ListenableFuture. The lambda receives this receiver and the intent, so it can reach the three
 * controllers held in the public fields. Any other action is logged as an error and answered
 * without starting work.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

import android.content.Intent;

public final class ValidationReceiver implements IntentHandler {
  public final CapabilityController capabilitiesHandler;
  public final ImportController importHandler;
  private final CoroutineScope dispatcher;
  public final ExportController exportHandler;

  public static final GoogleClassNameLogger logger =
      GoogleClassNameLogger.i("com/google/android/apps/restore/osmigration/oemvalidation/ValidationReceiver");
  /** The same logger under the name that some callers use. */
  public static final GoogleClassNameLogger LOG = logger;

  public ValidationReceiver(
      CapabilityController capabilitiesHandler,
      ImportController importHandler,
      ExportController exportHandler,
      CoroutineScope dispatcher) {
    // Only the scope is null-checked; the three controllers are stored as given.
    dispatcher.getClass();
    this.capabilitiesHandler = capabilitiesHandler;
    this.importHandler = importHandler;
    this.exportHandler = exportHandler;
    this.dispatcher = dispatcher;
  }

  @Override
  public final ListenableFuture onReceive(Intent intent) {
    // A null intent throws here, before anything is logged.
    intent.getClass();

    logger
        .c()
        .l("com/google/android/apps/restore/osmigration/oemvalidation/ValidationReceiver", "onReceive", 31, "ValidationReceiver.kt")
        .y("ValidationReceiver received intent: %s", intent);

    String action = intent.getAction();
    if (action != null) {
      // Switching on hashCode picks a branch quickly; the equals check in each case keeps out
      // other strings that share the hash, and those fall through to the unknown-action path.
      switch (action.hashCode()) {
        case -1059848171:
          if (action.equals("android.intent.action.VALIDATION_EXPORT")) {
            logger
                .c()
                .l("com/google/android/apps/restore/osmigration/oemvalidation/ValidationReceiver", "onReceive", 49, "ValidationReceiver.kt")
                .y("Performing action: %s", intent.getAction());

            // Export runs as case 12 of the lambda, import as 11 and capabilities as 10; the
            // trailing typed nulls only select which constructor overload is called.
            return FutureAwaitKt.future(
                dispatcher,
                new DispatchingSuspendLambda(
                    this, intent, (Continuation) null, 12, (char[]) null));
          }
          break;
        case -955490298:
          if (action.equals("android.intent.action.VALIDATION_IMPORT")) {
            logger
                .c()
                .l("com/google/android/apps/restore/osmigration/oemvalidation/ValidationReceiver", "onReceive", 42, "ValidationReceiver.kt")
                .y("Performing action: %s", intent.getAction());

            return FutureAwaitKt.future(
                dispatcher,
                new DispatchingSuspendLambda(this, intent, (Continuation) null, 11, (byte[]) null));
          }
          break;
        case 1592681303:
          if (action.equals("android.intent.action.VALIDATION_CAPABILITIES")) {
            logger
                .c()
                .l("com/google/android/apps/restore/osmigration/oemvalidation/ValidationReceiver", "onReceive", 35, "ValidationReceiver.kt")
                .y("Performing action: %s", intent.getAction());

            // Capabilities use the four-argument constructor, with no trailing typed null.
            return FutureAwaitKt.future(
                dispatcher,
                new DispatchingSuspendLambda(this, intent, null, 10));
          }
          break;
      }
    }

    // Reached for a null action, an unrecognized action, or a hash match whose string differs.
    logger
        .e()
        .l("com/google/android/apps/restore/osmigration/oemvalidation/ValidationReceiver", "onReceive", 56, "ValidationReceiver.kt")
        .y("Unknown action received: %s", intent.getAction());

    // Unknown or null actions return ImmediateFuture.a rather than failing.
    return ImmediateFuture.a;
  }
}
