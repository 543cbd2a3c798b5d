package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * One flow operator taking a flow and a second value, chosen by kind as the callers pass it:
 * 9 runs the three-argument handler when the flow completes (onCompletion), 11 hands an upstream
 * failure to the handler instead of throwing (catch), 15 runs the two-argument action on each value
 * and passes the value on (onEach), 10 runs the action (first) before collecting the flow (second)
 * (onStart). The other kinds (3, 5, 7, 8) transform with an owner whose body no file shows: they
 * fail when collected.
 */
@Suppress("UNCHECKED_CAST")
class FlowFactory(private val first: Any?, private val second: Any?, private val kind: Int) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        val flow: Flow<Any> = when (kind) {
            9 -> (first as Flow<Any>).onCompletion(second as suspend FlowCollector<Any>.(Throwable?) -> Unit)
            10 -> (second as Flow<Any>).onStart(first as suspend FlowCollector<Any>.() -> Unit)
            11 -> (first as Flow<Any>).catch(second as suspend FlowCollector<Any>.(Throwable) -> Unit)
            15 -> (first as Flow<Any>).onEach(second as suspend (Any?) -> Unit)
            else -> throw IllegalStateException("FlowFactory kind $kind has no body")
        }
        flow.collect(collector)
    }
}
