package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * The body of a server-streaming method's response flow (TaskFunction kind 17, as grpc-kotlin's
 * serverStreamingServerMethodDefinition builds it): the one request is taken from [requests], the
 * implementation [transform] turns it into the responses, and those are emitted. A call with no
 * request or more than one fails, naming [method].
 */
class TaskMerger(
    private val requests: Flow<*>,
    private val method: ServiceHandle,
    private val transform: Function1<Any?, Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function2<FlowCollector<Any?>, Continuation<Unit>, Any?> {

    override fun invoke(collector: FlowCollector<Any?>, continuation: Continuation<Unit>): Any? {
        val body: suspend (FlowCollector<Any?>) -> Unit = { emitResponses(it) }
        return body.startCoroutineUninterceptedOrReturn(collector, continuation)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun emitResponses(collector: FlowCollector<Any?>) {
        var request: Any? = null
        var received = false
        requests.collect { value ->
            // guess: grpc-kotlin answers these with Status.INTERNAL; the stand-in Status has no such code.
            check(!received) { "Expected one request for method ${method.fullMethodName} but received two" }
            request = value
            received = true
        }
        check(received) { "Expected one request for method ${method.fullMethodName} but received none" }
        collector.emitAll(transform.invoke(request) as Flow<Any?>)
    }
}
