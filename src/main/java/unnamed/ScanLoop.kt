package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withTimeoutOrNull

/**
 * BatchMediaScanner's scan loop, started with the scanner: it takes what the queue carries and
 * scans the queued paths in batches.
 * - A ScanRequest holding a continuation (scanFileAsync) queues its path; the continuation waits
 *   for that path's outcome.
 * - A ScanRequest holding a Uri, or null for a path being scanned, is that path's outcome
 *   (the scan flow's results come back this way): its waiters are resumed with it.
 * - A ScanRequest holding null for a path not being scanned (the paths a failed scan flow hands
 *   back) queues the path again.
 * The queued paths are scanned together (triggerScan) once delayMillis passes without a new
 * message, or at once on FlushSignal. The loop ends when the queue is closed.
 */
class ScanLoop(private val scanner: BatchMediaScanner, completion: Continuation<*>?) :
    (CoroutineScope, Continuation<Unit>) -> Any? {

  override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
      (suspend { run() }).startCoroutineUninterceptedOrReturn(completion)

  private suspend fun run() {
    @Suppress("UNCHECKED_CAST")
    val queue = scanner.pathChannel as Channel<Any?>
    val waiters = HashMap<String, MutableList<CancellableContinuation<Any?>>>()
    val scanning = HashSet<String>()
    val queued = LinkedHashSet<String>()
    while (true) {
      val next =
          if (queued.isEmpty()) queue.receiveCatching()
          else withTimeoutOrNull(scanner.delayMillis) { queue.receiveCatching() }
      if (next == null || next.getOrNull() === FlushSignal) {
        // The wait ran out, or a flush was asked for.
        scan(queued, scanning)
        continue
      }
      if (next.isClosed) {
        return
      }
      val request = next.getOrNull() as? ScanRequest ?: continue
      val held = request.continuation
      if (held is CancellableContinuation<*>) {
        @Suppress("UNCHECKED_CAST")
        waiters.getOrPut(request.path) { ArrayList() }.add(held as CancellableContinuation<Any?>)
        queued.add(request.path)
      } else if (held != null || request.path in scanning) {
        scanning.remove(request.path)
        waiters.remove(request.path)?.forEach { if (it.isActive) it.resume(held) }
      } else {
        queued.add(request.path)
      }
    }
  }

  private fun scan(queued: MutableSet<String>, scanning: MutableSet<String>) {
    if (queued.isEmpty()) {
      return
    }
    val paths = ArrayList(queued)
    queued.clear()
    scanning.addAll(paths)
    scanner.triggerScan(paths)
  }
}
