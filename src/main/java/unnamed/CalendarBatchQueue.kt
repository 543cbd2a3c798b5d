/*
 * Runs a fixed pool of worker coroutines, launched at construction, that share this queue's
 * request channel, permit flow and active counter; awaitPermit suspends a caller until the permit
 * flow holds a value the collector's predicate accepts.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class CalendarBatchQueue(
    private val scope: kotlin.coroutines.CoroutineContext,
    private val workerCount: Long,
    @JvmField val retryOnFailure: Boolean,
) {
  /**
   * Int.MAX_VALUE is the channel's unlimited capacity, so sending never suspends.
   */
  val requests = Channel<Any?>(Int.MAX_VALUE)
  val jobScope = CoroutineScope(scope)
  @JvmField val permits: MutableStateFlow<Int> = MutableStateFlow(0)
  val activeCount = AtomicInteger(0)
    
  init {
    // Start workers
    repeat(workerCount.toInt()) {
      jobScope.launch(block = CoroutineTask(this, null, 8) as suspend CoroutineScope.() -> Unit)
    }
  }
    suspend fun awaitPermit() {
    permits.first(TaskResultCollector(null, 1, null) as suspend (Int) -> Boolean)
  }

  companion object {
    @JvmField
    val logger: Logger6 = Logger6.forInjectedClassName("com/google/android/apps/restore/osmigration/data/calendars/importer/googlecalendarapi/CalendarBatchQueue")
  }
}
