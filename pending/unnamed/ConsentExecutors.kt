package unnamed

import android.content.Context
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.RejectedExecutionHandler
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.atomic.AtomicLong

/** What the consent verifier's executor is made for: the calling app's context. */
class ConsentExecutorConfig(@JvmField val context: Context)

/** Executors of the Play services process (the consent verifier runs there on a shared pool). */
object GmsExecutors {
    @JvmStatic
    fun newExecutor(threadCount: Int): Executor = Executors.newFixedThreadPool(threadCount)
}

/**
 * Builds thread factories: threads come from backingFactory (or the default one), named by
 * nameFormat with a running number, and daemon threads when daemon is set.
 */
class ThreadFactoryConfig(@JvmField var nameFormat: String?, @JvmField var daemon: Boolean?) {
    @JvmField var backingFactory: ThreadFactory? = null

    fun setNameFormat(format: String): ThreadFactoryConfig {
        String.format(format, 0) // fails early on a bad format
        nameFormat = format
        return this
    }

    fun setDaemon(isDaemon: Boolean): ThreadFactoryConfig {
        daemon = isDaemon
        return this
    }

    companion object {
        @JvmStatic
        fun build(config: ThreadFactoryConfig): ThreadFactory {
            val format = config.nameFormat
            val isDaemon = config.daemon
            val backing = config.backingFactory ?: Executors.defaultThreadFactory()
            val count = if (format != null) AtomicLong(0) else null
            return ThreadFactory { runnable ->
                val thread = backing.newThread(runnable)
                if (format != null) {
                    thread.name = String.format(format, count!!.getAndIncrement())
                }
                if (isDaemon != null) {
                    thread.isDaemon = isDaemon
                }
                thread
            }
        }
    }
}

/** A full consent verifier pool drops the task. */
class ConsentRejectionHandler private constructor() : RejectedExecutionHandler {
    override fun rejectedExecution(runnable: Runnable, executor: ThreadPoolExecutor) {}

    companion object {
        @JvmField val INSTANCE = ConsentRejectionHandler()
    }
}

/** Readies the consent verifier's flags before they are read; here they read their defaults, so nothing is registered. */
object ConsentFlagsInitializer {
    @JvmStatic
    fun ensureInitialized() {}
}
