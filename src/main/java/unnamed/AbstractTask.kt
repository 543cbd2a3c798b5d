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

    /** The scope the task's own coroutines run in; jobs started in it are kept with [trackJob]. */
    @get:JvmName("getScope")
    val taskScope: CoroutineScope = CoroutineScope(SupervisorJob())

    /** What the task publishes about its run (progress, stage, ...), keyed by class. */
    @JvmField val metadata = OnboardingMetadataStore()

    /** The input intent of the current run; set when the run starts. */
    lateinit var arguments: IntentHolder
        private set

    /** The handlers for activity results, by key; registered before the task starts. */
    val activityResultHandlers: MutableMap<Any, Any> = LinkedHashMap()

    @Volatile private var started = false

    /** True once the task has started running. */
    fun isStarted(): Boolean = started

    /** The node this task runs as, as its requirement's @OnboardingNode annotation names it (component, name). */
    // guess: OnboardingTaskSupplier kind 9 keys each task's graph entry by it; no file shows its source
    val ref: NodeIdentifier
        get() {
            val node = requirement.javaClass.getAnnotation(com.android.onboarding.contracts.annotations.OnboardingNode::class.java)
                ?: throw IllegalStateException(requirement.javaClass.name + " is missing OnboardingNode annotation")
            return NodeRefImpl(node.g, node.h)
        }

    /** Keeps a job that belongs to this task, so it ends with the task. */
    fun trackJob(job: Job) {
        synchronized(jobs) { jobs.add(job) }
    }

    /** Publishes a piece of metadata under its class; a later value replaces an earlier one. */
    fun publish(type: Class<*>, value: ContextualKeyed) {
        metadata.register(type, value)
    }

    /** Runs the task on its input: by default the bundle is the input intent for [runWizardTask]. */
    open suspend fun runWithBundle(bundle: PersistableBundle): Any? {
        started = true
        startTime = System.currentTimeMillis()
        arguments = IntentHolder(bundle)
        return runWizardTask(arguments)
    }

    /** The wizard step the task runs for its input intent. */
    open suspend fun runWizardTask(input: IntentHolder): Any? {
        throw UnsupportedOperationException("${javaClass.simpleName} does not run a wizard step")
    }

    /** Passes an interrupt that the requirement accepted on to [onInterrupt]. */
    suspend fun handleInterrupt(reason: CancellationReason) {
        onInterrupt(reason)
    }

    /** The step that the first commit's TaskContinuation resumes with itself. */
    // guess: only that frame (which nothing creates) names it; its body is not in this code
    suspend fun continueWith(input: Any?, state: Any?): Any? =
        throw UnsupportedOperationException("AbstractTask.continueWith is not in this code")

    /** Reacts to an accepted interrupt; by default it cancels the task's jobs. */
    open fun onInterrupt(reason: CancellationReason) {
        synchronized(jobs) { jobs.forEach { it.cancel() } }
    }
}
