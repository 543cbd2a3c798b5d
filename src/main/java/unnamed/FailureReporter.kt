package unnamed

import java.util.concurrent.ConcurrentHashMap

/** Counts the importers' failures and successes per app (or session) id, one ImporterCounter each. */
class FailureReporter(val enabled: Boolean = true) {
  private val counters = ConcurrentHashMap<String, ImporterCounter>()

  private fun counterFor(id: String): ImporterCounter = counters.computeIfAbsent(id) { ImporterCounter() }

  fun findAppProgress(appId: String): ImporterCounter? = counterFor(appId)

  fun appStats(appId: String): ImportResult2 = counterFor(appId).snapshot()

  fun markFailed(appId: String, reason: FailureReason3) {
    counterFor(appId).addFailure(reason, 1)
  }

  fun report(id: String, reason: FailureReason3) {
    markFailed(id, reason)
  }
}
