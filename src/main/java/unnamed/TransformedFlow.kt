package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/**
 * A flow operator over upstream (kind 11: catch): an exception from upstream is handed to action,
 * a suspend FlowCollector.(Throwable) block such as TriggerScanContinuation, which re-queues the
 * media scanner's paths.
 */
class TransformedFlow(
    private val upstream: Flow<Any?>,
    private val action: Any,
    private val kind: Int,
) : Flow<Any?> {
  override suspend fun collect(collector: FlowCollector<Any?>) {
    @Suppress("UNCHECKED_CAST")
    upstream.catch(action as suspend FlowCollector<Any?>.(Throwable) -> Unit).collect(collector)
  }
}
