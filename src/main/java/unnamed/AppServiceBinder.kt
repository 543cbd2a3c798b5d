/*
 * Runs work for a package, bound to that package's service when the injected ResponseBatch has an
 * entry whose questionId equals the package name. The entry gives the component class (answerText)
 * and the intent action (locale), and ServiceBinder.bindAndRun runs the block while bound. If
 * binding fails before the block starts, the block runs unbound instead.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive

/**
 * Binds to an app's declared service, when one is configured, while running work for that app.
 */
class AppServiceBinder(
    private val context: Context,
    private val serviceBindings: ResponseBatch,
    scope: kotlinx.coroutines.CoroutineScope,
) {
    /** Initiates a binding to the given service if available before running the given block. */
    suspend fun <T> withAppBinding(packageName: String, block: suspend () -> T): T {
        // Only the first matching entry is used, so duplicate entries for a package are ignored.
        val serviceBinding = serviceBindings.responses.firstOrNull { it.questionId == packageName }
        return if (serviceBinding == null) block()
        else {
            LOG.c()
                .y("Binding to %s before backup", serviceBinding.answerText)
            val service =
                Intent().apply {
                    this.component =
                        ComponentName(serviceBinding.questionId, serviceBinding.answerText)
                    this.action = serviceBinding.locale
                }
            // Tells a failure to bind apart from a failure inside the block, so that a block that
            // has already started is never run a second time.
            var blockStarted = false
            try {
                ServiceBinder.bindAndRun(context, service, Context.BIND_AUTO_CREATE) {
                    blockStarted = true
                    block()
                }
            } catch (e: Exception) {
                // Rethrow when the block already ran, since a fallback would repeat its work, or
                // when the coroutine is no longer active, so a cancellation is not turned into an
                // unbound run.
                if (blockStarted || !currentCoroutineContext().isActive) throw e
                LOG.e()
                    .k(e)
                    .y("Failed or timed out binding to service for package %s, proceeding without binding", packageName)
                block()
            }
        }
    }

    companion object {
        private val LOG: GoogleClassNameLogger =
            GoogleClassNameLogger.i("com/google/android/apps/restore/osmigration/data/appdata/exporter/AppServiceBinder")
    }
}
