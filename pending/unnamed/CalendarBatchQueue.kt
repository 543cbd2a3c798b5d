package unnamed

import java.util.concurrent.atomic.AtomicInteger

/**
 * Starts workerCount workers in jobScope as soon as it is constructed.
 */
class CalendarBatchQueue(
    private val scope: kotlin.coroutines.CoroutineContext,
    private val workerCount: Long,
    val retryOnFailure: Boolean,
) {
  val requests = LazyFactory.create(Int.MAX_VALUE, 0, null, 6)
  val jobScope = Coroutines.createScope(scope)
  val permits: LazyStatus = Holders.stateOf(0)
  val activeCount = AtomicInteger(0)
    
  init {
    // Start workers
    repeat(workerCount.toInt()) {
      CoroutineLauncher.launch(jobScope, null, 0, CoroutineTask(this, null, 8), 3)
    }
  }
    /**
     * Suspends until permits matches the collector's condition.
     */
    suspend fun awaitPermit() {
    awaitMatching(permits, TaskResultCollector(null, 1, null))
  }

  companion object {
    val logger: Logger6 = Logger6.forInjectedClassName("com/google/android/apps/restore/osmigration/data/calendars/importer/googlecalendarapi/CalendarBatchQueue")
  }
}
