package unnamed

import android.os.Process
import java.util.concurrent.AbstractExecutorService
import java.util.concurrent.ExecutorService
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/** The thread priority an executor's threads run at. */
enum class ThreadPriority { DEFAULT, BACKGROUND }

/** How an app executor is made: how many threads, at what priority, and whether its tasks are tracked. */
class ExecutorConfig(
    @JvmField val threadCount: Int,
    @JvmField val priority: ThreadPriority,
    @JvmField val trackTasks: Boolean,
    // guess: whether the graph's first executor is used (ProviderFactory2 kind 16, when nothing
    // overrides it); nothing says, so it is off.
    @JvmField val enabled: Boolean = false,
)

/** Told when an executor's task starts (kind 19) and ends (kind 20). */
interface TaskTracker {
    fun onTask(kind: Int)

    companion object {
        /** Tracks nothing. */
        @JvmField val NONE: TaskTracker = object : TaskTracker {
            override fun onTask(kind: Int) {}
        }
    }
}

/** Told when a managed executor is shut down. */
fun interface ExecutorListener {
    fun onShutdown(executor: ExecutorService)
}

/** Watches the app's executors (the monitor that the registry hands out). */
interface ExecutorMonitor

/** The value of a present optional binding. */
class PresentValue(@JvmField val value: Any) : OptionalValue<Any> {
    override fun orElse(defaultValue: Any?): Any = value
}

/** The executors' shared parts: every thread factory made, the monitor, the strict-mode policy and the scheduler. */
class ExecutorRegistry(
    @JvmField val factories: MutableList<TrackedThreadFactory>,
    @JvmField val delegate: OptionalValue<*>,
    @JvmField val strictMode: Any?,
    @JvmField val scheduler: Any?,
)

/** A thread factory that remembers the threads it made. */
class TrackedThreadFactory(private val factory: ThreadFactory) : ThreadFactory {
    @JvmField val threads: MutableList<Thread> = java.util.Collections.synchronizedList(ArrayList())

    override fun newThread(runnable: Runnable): Thread = factory.newThread(runnable).also { threads.add(it) }
}

/** Runs each thread's work between the tracker's start (19) and end (20) calls. */
class TaskTrackingThreadFactory(private val factory: ThreadFactory, private val tracker: TaskTracker) : ThreadFactory {
    override fun newThread(runnable: Runnable): Thread =
        factory.newThread {
            tracker.onTask(19)
            try {
                runnable.run()
            } finally {
                tracker.onTask(20)
            }
        }
}

/** Makes threads that lower themselves to background priority (kind 2) before they run. */
class PriorityThreadFactory(private val factory: ThreadFactory, private val kind: Int) : ThreadFactory {
    override fun newThread(runnable: Runnable): Thread =
        factory.newThread {
            if (kind == 2) Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND)
            runnable.run()
        }
}

/** Hands a task's start or end (kind 19 or 20) to the tracker. */
class TrackerCallback(private val tracker: TaskTracker, private val kind: Int) : Runnable {
    override fun run() = tracker.onTask(kind)
}

/** A fixed pool of threadCount threads that runs startCallback before and endCallback after each task. */
class PooledExecutor(
    threadCount: Int,
    factory: ThreadFactory,
    private val startCallback: Runnable,
    private val endCallback: Runnable,
) : ThreadPoolExecutor(threadCount, threadCount, 0L, TimeUnit.MILLISECONDS, LinkedBlockingQueue(), factory) {
    override fun beforeExecute(thread: Thread, runnable: Runnable) = startCallback.run()

    override fun afterExecute(runnable: Runnable, error: Throwable?) = endCallback.run()
}

/** Holds a pooled executor for the managed service that fronts it. */
class ExecutorHandle(@JvmField val executor: Any, marker: CharArray?)

/** The executor service the app hands out: the pool behind it, shut down with its listener told. */
class ManagedExecutorService(
    @JvmField val monitor: ExecutorMonitor,
    private val listener: ExecutorListener,
    @JvmField val strictMode: Any?,
    @JvmField val scheduler: Any?,
    @JvmField val threadFactory: TrackedThreadFactory,
    @JvmField val factories: MutableList<TrackedThreadFactory>,
    private val pool: PooledExecutor,
    @JvmField val handle: ExecutorHandle,
) : AbstractExecutorService() {
    override fun execute(command: Runnable) = pool.execute(command)

    override fun shutdown() {
        pool.shutdown()
        listener.onShutdown(this)
    }

    override fun shutdownNow(): MutableList<Runnable> = pool.shutdownNow().also { listener.onShutdown(this) }

    override fun isShutdown(): Boolean = pool.isShutdown

    override fun isTerminated(): Boolean = pool.isTerminated

    override fun awaitTermination(timeout: Long, unit: TimeUnit): Boolean = pool.awaitTermination(timeout, unit)
}
