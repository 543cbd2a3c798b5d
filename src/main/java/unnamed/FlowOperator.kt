package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull

/**
 * One flow operator over a single flow, chosen by kind as the callers pass it: 10 keeps the
 * Finished states (the system-restore wait casts its first value to Finished), 17 drops null
 * values. The other kinds (11, 12, 16, 19) have no body any file shows: they fail when collected.
 */
@Suppress("UNCHECKED_CAST")
class FlowOperator(private val source: Any?, private val kind: Int) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        val flow: Flow<Any> = when (kind) {
            10 -> (source as Flow<Any>).filterIsInstance<Finished>()
            17 -> (source as Flow<Any?>).filterNotNull()
            else -> throw IllegalStateException("FlowOperator kind $kind has no body")
        }
        flow.collect(collector)
    }
}
