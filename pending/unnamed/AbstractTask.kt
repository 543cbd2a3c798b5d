package unnamed

import android.content.Context
import android.os.PersistableBundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/**
 * An onboarding task: registered under its [requirement] (the node), run with the input intent
 * as a persistable bundle, and finished by completing [future] with its result.
 * A wizard task overrides [runWizardTask]; a precalculation task overrides [runWithBundle].
 */
abstract class AbstractTask {

    /** The node this task runs as; its annotation says which interrupts it accepts. */
    abstract val requirement: TaskRequirement

    /** The application context, set by whoever creates and starts the task. */
    lateinit var appContext: Context

    /** Completed with the task's result, or with the failure that ended it. */
    @JvmField val future = FutureCompleter()

    /** The value that the task holds for its readers. */
    @JvmField var value: Any? = null

    /** When the task started, in milliseconds since the epoch; 0 before it runs. */
    @JvmField var startTime: Long = 0L

    private val jobs = mutableListOf<Job>()

    /** The scope the task's own coroutines run in; cancelled with the task. */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob())

    private val metadata = mutableMapOf<Class<*>, Any?>()

    /** Keeps a job that belongs to this task, so it ends with the task. */
    fun trackJob(job: Job) {
        synchronized(jobs) { jobs.add(job) }
    }

    /** Publishes a piece of metadata of the given type; a later value replaces an earlier one. */
    fun <T> publish(type: Class<T>, value: T) {
        synchronized(metadata) { metadata[type] = value }
    }

    /** Runs the task on its input: by default the bundle is the input intent for [runWizardTask]. */
    open suspend fun runWithBundle(bundle: PersistableBundle): Any? {
        startTime = System.currentTimeMillis()
        return runWizardTask(IntentHolder(bundle))
    }

    /** The wizard step the task runs for its input intent. */
    open suspend fun runWizardTask(input: IntentHolder): Any? {
        throw UnsupportedOperationException("${javaClass.simpleName} does not run a wizard step")
    }

    /** Passes an interrupt that the requirement accepted on to [onInterrupt]. */
    suspend fun handleInterrupt(reason: CancellationReason) {
        onInterrupt(reason)
    }

    /** Reacts to an accepted interrupt; by default it cancels the task's jobs. */
    open fun onInterrupt(reason: CancellationReason) {
        synchronized(jobs) { jobs.forEach { it.cancel() } }
    }
}
