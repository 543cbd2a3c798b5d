/*
 * Holds the state that StartRestoreStateCollector needs across summaries and builds the action
 * flow from the stored sessions. indexingStarted and currentState are written by the collector and
 * live on this object, so they carry over between collections of the returned flow.
 */
package unnamed

import com.google.common.flogger.GoogleLogger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class StartRestoreTaskState internal constructor(
  private val restoreSummaryManager: RestoreSummaryManager,
  private val sharedBackgroundDispatcher: SharedBackgroundDispatcher,
  val progressTracker: ProgressSource
) {
  var indexingStarted = false
  var currentState: RestoreState2 = RestoreState2.RESTORE_STATE_UNSPECIFIED

  suspend fun observeState(): Flow<TaskResultAction> {
    val sessionsFlow = restoreSummaryManager
      .observeLatestSession()
      .await()
    // combine waits until both flows have emitted, then emits the newest session again on each
    // dispatcher emission; nulls from an empty list are filtered out, and distinctUntilChanged
    // drops the repeats.
    val mergedFlow = combine(
      sessionsFlow.map { sessionList -> sessionList.itemsList.lastOrNull() },
      sharedBackgroundDispatcher.flow
    ) { summary, _ -> summary }
    val latestSummaries = mergedFlow
      .filterNotNull()
      .distinctUntilChanged()
    return flow {
      latestSummaries.collect(StartRestoreStateCollector(this, this@StartRestoreTaskState))
    }
  }

  companion object {
    val LOG: GoogleLogger = GoogleLogger.forInjectedClassName("com/google/android/apps/restore/qs/startrestore/StartRestoreTaskState")
  }
}
