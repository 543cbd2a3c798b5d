package unnamed

import android.content.Context
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.RejectedExecutionHandler
import java.util.concurrent.ThreadPoolExecutor

/** What the consent verifier's executor is made for: the calling app's context. */
class ConsentExecutorConfig(@JvmField val context: Context)

/** Executors of the Play services process (the consent verifier runs there on a shared pool). */
object GmsExecutors {
    @JvmStatic
    fun newExecutor(threadCount: Int): Executor = Executors.newFixedThreadPool(threadCount)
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
