package unnamed

import android.content.Context
import android.media.MediaScannerConnection
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch

/**
 * The producer of a media scan (BatchMediaScanner.triggerScan, kind 3): hands the paths to the
 * platform MediaScannerConnection and sends a ScanResult for each path as the scanner reports it
 * (ScanCompletionListener, which closes the flow after the last one). The wrapper's timeout
 * (SuspendForegroundTask case 12) runs beside it and ends a scan that takes too long.
 */
class SuspendBlockLambda(
    private val paths: List<*>,
    private val wrapper: MediaScannerConnectionWrapperImpl,
    private val context: Context,
    completion: Continuation<*>?,
    private val kind: Int,
) : (ProducerScope<Any?>, Continuation<Unit>) -> Any? {

  override fun invoke(scope: ProducerScope<Any?>, completion: Continuation<Unit>): Any? =
      (suspend { produce(scope) }).startCoroutineUninterceptedOrReturn(completion)

  private suspend fun produce(scope: ProducerScope<Any?>) {
    val lock = Any()
    val pending: MutableSet<String> = HashSet()
    paths.forEach { pending.add(it.toString()) }
    if (pending.isEmpty()) {
      scope.close()
      return
    }
    val toScan = pending.toTypedArray()
    val done = CompletableDeferred<Any?>()
    @Suppress("UNCHECKED_CAST")
    val timeout =
        SuspendForegroundTask(wrapper, lock, pending, scope, null, 12)
            as suspend CoroutineScope.() -> Unit
    val timeoutJob = scope.launch(block = timeout)
    MediaScannerConnection.scanFile(
        context, toScan, null, ScanCompletionListener(lock, pending, scope, done))
    scope.awaitClose { timeoutJob.cancel() }
  }
}
