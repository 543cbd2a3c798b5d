/*
 * Starts consent restore by building a ConsentInput and executing it on consentClient. The input
 * holds the caller's intent extras, converted to a PersistableBundle, plus a
 * precalculation_trigger of CONSENT_READY. launchConsentRestore does the same work in a new
 * coroutine on the given scope and returns without waiting for it.
 */
package unnamed

import android.os.Bundle
import android.os.PersistableBundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ConsentRestoreManager(private val consentClient: Module) {
    suspend fun startConsentRestore(intentExtras: Bundle?) {
        val inputIntent = ConsentInput()
        intentExtras?.let {
            LOG
                .c()
                .u("Intent extras are not null, putting extras into inputIntent")
            val persistableExtras: PersistableBundle = PersistableBundleUtil.toPersistableBundle(intentExtras, null)
            inputIntent.extras.putAll(persistableExtras)
        }
        // Because this is written after the copied extras, it replaces any precalculation_trigger
        // the caller passed.
        inputIntent.extras.putString("precalculation_trigger", "CONSENT_READY")
        val consentRequest = ConsentRequest.DEFAULT.forInput(inputIntent)
        consentClient.execute(consentRequest, Unit)
    }

    fun launchConsentRestore(
        scope: CoroutineScope,
        intentExtras: Bundle?,
    ) {
        scope.launch { startConsentRestore(intentExtras) }
    }

    companion object {
        val LOG: ClassNameLogger = ClassNameLogger.i("com/google/android/apps/restore/onboarding/consent/ConsentRestoreManagerImpl")
    }
}
