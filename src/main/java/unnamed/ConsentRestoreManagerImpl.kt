/*
 * Starts consent precalculation. The caller's optional Bundle extras are copied into a fresh
 * IntentHolder, and a CONSENT_READY trigger is added. The holder is then turned into a request
 * that the precalculation runner runs, either awaited directly or launched in a coroutine scope
 * the caller supplies.
 */
package unnamed

import android.os.Bundle
import android.os.PersistableBundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ConsentRestoreManagerImpl(private val precalculationRunner: PrecalculationRunner)

{

    /**
     * Starts the consent precalculation, triggered as "CONSENT_READY".
     *
     * @param intent bundle whose extras are copied into the input intent, if not null.
     */
    suspend fun startConsentRestore(intent: Bundle?) {

        val inputIntent = IntentHolder()

        // Pass along custom intent extras if provided.
        if (intent != null) {
            LOG.atInfo()
                .withInjectedLogSite("com/google/android/apps/restore/onboarding/consent/ConsentRestoreManagerImpl",
                    "startConsentRestore", 31, "ConsentRestoreManagerImpl.kt")
                .log("Intent extras are not null, putting extras into inputIntent")

            val dispatchers: PersistableBundle = BundleConversions.toPersistableBundle(intent, null)
            inputIntent.extras.putAll(dispatchers)
        }

        // This is written after the copied extras, so any precalculation_trigger key from the
        // caller is overwritten with CONSENT_READY.
        inputIntent.extras.putString("precalculation_trigger", "CONSENT_READY")

        val styleCache : ControllerFactory  = NodeIdentifier.DEFAULT.toRequest(inputIntent)
        precalculationRunner.run(styleCache, Unit)
    }

    fun startConsentRestoreAsync(scope: CoroutineScope, bundle: Bundle?) {
        // launch returns at once; the work runs later in the given scope, and this method neither
        // waits for it nor reports its outcome.
        scope.launch(block = MultiStateSuspendLambda(this, bundle, null, 3) as suspend CoroutineScope.() -> Unit)
    }

    public companion object {
        @JvmField val LOG: Logger6 = Logger6.create("com/google/android/apps/restore/onboarding/consent/ConsentRestoreManagerImpl")
    }
}
