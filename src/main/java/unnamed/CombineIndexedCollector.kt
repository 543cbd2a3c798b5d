// The collector that kotlinx-coroutines' combine uses for one of its flows (its own one is not public):
// each value goes into the shared channel tagged with the flow's index, then the collector yields.
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

class CombineIndexedCollector(private val resultChannel: Channel<IndexedValue<Any?>>, private val index: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        resultChannel.send(IndexedValue(index, value))
        yield()
    }
}
