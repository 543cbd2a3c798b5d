package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The background work signal that StartRestoreTaskState combines with the restore summaries:
 * its flow holds the latest signal, so a collector gets one value at once.
 */
class SharedBackgroundDispatcher {
  val flow: StateFlow<Unit> = MutableStateFlow(Unit)
}
