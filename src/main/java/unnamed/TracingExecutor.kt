package unnamed

import java.util.concurrent.Executor
import java.util.concurrent.ScheduledExecutorService
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/** Runs tasks on the scheduler it wraps; a task carries no trace here (see CoroutineTracing). */
class TracingExecutor(private val service: ScheduledExecutorService) : Executor {
    override fun execute(command: Runnable) = service.execute(command)
}

/** Marks a coroutine context whose dispatcher runs on a TracingExecutor. */
class TracingMarker private constructor() : AbstractCoroutineContextElement(Key) {
    companion object Key : CoroutineContext.Key<TracingMarker> {
        @JvmField
        val INSTANCE = TracingMarker()
    }
}

/** A scheduler that is also a coroutine context element, so coroutines can find it in their context. */
class SchedulerElement(private val service: ScheduledExecutorService) :
    AbstractCoroutineContextElement(Key), Executor {
    override fun execute(command: Runnable) = service.execute(command)

    companion object Key : CoroutineContext.Key<SchedulerElement>
}
