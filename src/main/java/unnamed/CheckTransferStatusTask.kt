/*
 * Checks whether restore status arrives in time during a One Tap setup. runWizardTask returns SKIP
 * when the launch is not One Tap. Otherwise it suspends until the ConsentStateStore reports that
 * restore status is set, bounded by a timeout read from the AppScope proto. It returns TIMEOUT if
 * the wait runs out, and otherwise logs the stored status and type and returns OK.
 */
package unnamed

import android.content.Context
import kotlin.time.Duration.Companion.nanoseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

class CheckTransferStatusTask(
  taskKey: CheckTransferStatusTask2,
  val restoreStatus: ConsentStateStore,
  private val timeoutProvider: AppScope<DurationProto>,
  private val intentRunner: ActivityLauncher,
) : AbstractTask() {
  override val requirement: TaskRequirement = taskKey

  override suspend fun runWizardTask(input: IntentHolder): ResultEvent {
    LOGGER.c().v("CheckTransferStatusTask started.")
    val wizardContext: Context = appContext
    val intent = input.intent

    if (!intentRunner.isOneTapFlow(wizardContext, intent)) { // as StartRestoreTask's One Tap check
      LOGGER.c().v("Skipping CheckTransferStatusTask.")
      return ResultEvent(BestOfGoogleAiKind.SKIP)
    }

    LOGGER.c().v("Waiting until restore status is set.")

    try {
      val timeout = ProtoHelpers.toDuration(timeoutProvider.get())
      // The proto duration is split into whole seconds and nanos, so both parts are added. For
      // example, seconds = 2 and nano = 500000000 gives a 2.5 s wait.
      val awaitDuration = timeout.seconds.seconds + timeout.nano.nanoseconds

      withTimeout(awaitDuration) {
        restoreStatus.awaitRestoreStatusSet()
      }
    } catch (e: TimeoutCancellationException) {
      LOGGER.e().k(e).v("Timed out waiting for restore status to be set.")
      return ResultEvent(BestOfGoogleAiKind.TIMEOUT)
    }

    LOGGER
      .c()
      .J(
        "Restore status is %s, restore type is %s",
        restoreStatus.getRestoreStatus(),
        restoreStatus.getRestoreType(),
      )
    return ResultEvent(BestOfGoogleAiKind.OK)
  }

  companion object {

    @JvmField public val FLAG_DEFAULT: Int = 0
    private val LOGGER: Logger6 = Logger6.i("com/google/android/apps/restore/qs/finishrestore/CheckTransferStatusTask")
  }
}
