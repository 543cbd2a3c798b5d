package unnamed

import android.os.CancellationSignal
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/** Runs a blocking provider call from a coroutine. */
object TraceKey {
    /**
     * Runs block in context with a CancellationSignal that is cancelled when the coroutine is
     * cancelled, so a running query stops with it. Returns what block returns.
     */
    @OptIn(InternalCoroutinesApi::class)
    @JvmStatic
    suspend fun runWithContext(context: CoroutineContext, block: Function1<*, *>): Any? {
        val signal = CancellationSignal()
        @Suppress("UNCHECKED_CAST")
        val call = block as Function1<CancellationSignal, Any?>
        return withContext(context) {
            val handle = coroutineContext[Job]?.invokeOnCompletion(onCancelling = true, invokeImmediately = true) {
                if (it != null) signal.cancel()
            }
            try {
                call.invoke(signal)
            } finally {
                handle?.dispose()
            }
        }
    }
}
