/*
 * Asks an external app's migration service for its restore state: it binds to the service, runs a
 * call on the returned binder and turns the integer answer into an OsMigrationStatus2. Binding
 * failures and remote-call failures are rewrapped into two different exception types, so callers
 * can tell an unreachable service from a failed call.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.RemoteException
import java.util.Objects

class WhatsAppOsMigrationClientImpl(private val context: Context, val dispatcher: kotlin.coroutines.CoroutineContext) {

    companion object {
        private val logger: GoogleLogger = GoogleLogger.forInjectedClassName("com/google/android/libraries/restore/osmigration/appdata/WhatsAppOsMigrationClientImpl")
        /**
         * setPackage makes the intent explicit, so only the service in that one package can be
         * resolved for this action.
         */
        private val migrationIntent: Intent =
            Intent("com.whatsapp.migration.crossplat.android.integration.service.OS_MIGRATION_APP_DATA_SERVICE").setPackage("com.whatsapp")
    }

    suspend fun getRestoreState(): OsMigrationStatus2? {
        logger.c().withInjectedLogSite("com/google/android/libraries/restore/osmigration/appdata/WhatsAppOsMigrationClientImpl", "getRestoreState", 23, "WhatsAppOsMigrationClientImpl.kt").log("Binding to WhatsApp migration service to get restore state")
        return try {
            val bindResult = ServiceBinder.bindAndRun(context, migrationIntent, 1, PlaySetupCoroutine(this, null, 4) as suspend android.os.IBinder.() -> Int)
            logger.c().withInjectedLogSite("com/google/android/libraries/restore/osmigration/appdata/WhatsAppOsMigrationClientImpl", "getRestoreState", 30, "WhatsAppOsMigrationClientImpl.kt").log("Received WhatsApp restore state: %d", bindResult)
            // Codes 1, 2 and 3 map to supported, already set up and other-unsupported. Any other
            // value, such as 0 or 4, falls to UNKNOWN rather than raising an error.
            when (bindResult) {
                1 -> {
                    OsMigrationStatus2.SUPPORTED
                }

                2 -> {
                    OsMigrationStatus2.UNSUPPORTED_ALREADY_SET_UP
                }

                3 -> {
                    OsMigrationStatus2.UNSUPPORTED_OTHER
                }

                else -> {
                    OsMigrationStatus2.UNKNOWN
                }
            }
        } catch (e: Exception) {
            Objects.checkIndex(0, 5)
            // CancellationException is also an Exception, so it lands in the else branch and is
            // rethrown unchanged, which keeps coroutine cancellation working.
            when (e) {
                is BindingFailedException -> {
                    throw OsMigrationAppDataUnavailableException(e)
                }

                is RemoteCallException, is RemoteException, is SecurityException -> {
                    throw OsMigrationServiceException(e)
                }
                else -> {
                    throw e
                }
            }
        }
    }
}
