/*
 * Turns each RestoreSummary into TaskResultAction emissions for the downstream collector, reading
 * and updating the shared StartRestoreTaskState. Every summary produces a ProgressUpdate;
 * IndexingComplete is emitted at most once, guarded by indexingStarted; and a change in the last
 * restore state may add a finish or recalculate action.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class StartRestoreStateCollector(
  private val collector: FlowCollector<TaskResultAction>,
  private val restoreTaskState: StartRestoreTaskState
) : FlowCollector<RestoreSummary> {
  override suspend fun emit(restoreSummary: RestoreSummary) {
    if (!restoreTaskState.indexingStarted &&
      restoreSummary
        .restoreStatesList
        .contains(RestoreState2.RESTORE_STATE_INDEXING_COMPLETE)
    ) {
      restoreTaskState.indexingStarted = true
      collector.emit(IndexingComplete)
    }
    val metrics = restoreSummary.metrics ?: MetricsMessage.DEFAULT_INSTANCE
    val metricRatio = metrics.ratio.toFloat()

    val actualRatio = restoreTaskState.progressTracker.fraction()
    val metricPercent = 100f * actualRatio
    // The metric ratio is read as a percentage and rescaled to the part not yet covered by
    // progressTracker: with fraction 0.4 and ratio 70, (70 - 40) / (1 - 0.4) gives 50; a ratio
    // below the tracked percentage gives 0.
    val convertedRatio: Float = if (metricRatio >= metricPercent) (metricRatio - metricPercent) / (1f - actualRatio) else 0f
    val totalSize = MessageConverter.toDuration(metrics.payload ?: DurationProto.DEFAULT_INSTANCE).toMillis() // the payload is the time remaining (D2dMigrateState writes it; -1 ms: none)
    val totalSizeMb: Int?
    if (totalSize == -1L || convertedRatio == 0f && totalSize == 0L) {
      totalSizeMb = null
    } else {
      val metricPayload = (restoreSummary.metrics ?: MetricsMessage.DEFAULT_INSTANCE).payload
        ?: DurationProto.DEFAULT_INSTANCE
      metricPayload.checkValid()
      totalSizeMb = metricPayload.seconds_.toInt()
    }

    collector.emit(ProgressUpdate(convertedRatio.toInt(), totalSizeMb))

    // startCount is read as a RestoreType number; a number with no constant maps to UNRECOGNIZED,
    // which is not treated as unknown here.
    val restoreType =
      RestoreType.forNumber(
        restoreSummary
          .startCount
      ) ?: RestoreType.UNRECOGNIZED
    // An unknown restore type ends in FinishRestoreAction without looking at states or updating
    // currentState.
    val action: TaskResultAction? = if (restoreType == RestoreType.RESTORE_TYPE_UNKNOWN) {
      StartRestoreTaskState.LOG.atInfo()
        .withInjectedLogSite("com/google/android/apps/restore/qs/startrestore/StartRestoreTaskState", "convertToTaskResultAction", 37, "StartRestoreTaskState.kt")
        .log("Unknown restore type found. Finishing Task.")
      FinishRestoreAction
    } else {
      val restoreSummaryList = restoreSummary
        .restoreStatesList
      val lastState = restoreSummaryList.lastOrNull()

      var action: TaskResultAction?
      if (lastState != null && lastState != restoreTaskState.currentState) {
        restoreTaskState.currentState = lastState
        StartRestoreTaskState.LOG.atInfo()
          .withInjectedLogSite("com/google/android/apps/restore/qs/startrestore/StartRestoreTaskState", "convertToTaskResultAction", 47, "StartRestoreTaskState.kt")
          .log("notifying session update for current state : %s", lastState)
        // The latest state is matched by its position in RestoreState2.
        action = when (lastState.ordinal) {
          13 -> RecalculateRestoreInfoAction(true)
          9, 10 -> FinishRestoreAction
          5,
          11,
          15,
          16 -> RecalculateRestoreInfoAction(
              false
            )
          else -> null
        }
      } else {
        action = null
      }
      action
    }
    if (action != null) {
      collector.emit(action)
    }
  }
}
