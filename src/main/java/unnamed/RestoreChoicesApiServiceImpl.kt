/*
 * Answers a restore-choices request by reading the choice list and a second boolean from the
 * injected ProfileSyncController, logging the choices, and packing both into a RestoreChoices
 * message that is built fresh on each call.
 */
package unnamed

import com.google.android.libraries.restore.restorechoices.api.RestoreChoices
import com.google.common.flogger.GoogleLogger
import kotlin.coroutines.CoroutineContext

class RestoreChoicesApiServiceImpl(
  contextHolder: CoroutineContext,
  private val choicesRepository: ProfileSyncController
) : ApiServiceBase(contextHolder) {
  public override suspend fun getRestoreChoices(): RestoreChoices {
    // The choices are read once, before logging, so the logged list is the same one placed in the
    // response.
    val choiceValues = choicesRepository.currentState()
    LOG.atInfo()
      .withInjectedLogSite(
        "com/google/android/apps/restore/restorechoices/api/RestoreChoicesApiServiceImpl",
        "getRestoreChoices",
        28,
        "RestoreChoicesApiServiceImpl.kt"
      )
      .log("RestoreChoicesApi getting restore choices made by user in CWTC: %s", choiceValues)
    val choices = RestoreChoices.newBuilder()
    choices.addAllChoices(choiceValues)
    val isOemConsentGiven: Boolean = choicesRepository.secondaryState()
    // The boolean from secondaryState goes into the message through putFlag; nothing here checks
    // it against the choices.
    choices.putFlag(isOemConsentGiven)
    return choices.build()
  }

  companion object {
    private val LOG = GoogleLogger.forInjectedClassName("com/google/android/apps/restore/restorechoices/api/RestoreChoicesApiServiceImpl")
  }
}
