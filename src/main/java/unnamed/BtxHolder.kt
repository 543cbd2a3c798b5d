package unnamed

import android.content.Intent
import android.os.PersistableBundle

/**
 * An activity launch that a task hands the orchestrator (inside an [OrchestratedResult]): the
 * intent, the task that asks and its state, the user to launch as, and the key of the registered
 * result handler. The names of the positions the task passes as constants are guesses.
 */
data class BtxHolder(
    val extras: PersistableBundle,
    val intent: Intent,
    val task: AbstractTask,
    val nodeIntent: Intent?,
    val options: Any?,
    val metadata: OnboardingMetadataStore,
    val launched: Boolean,
    val targetUserId: Int,
    val arguments: PersistableBundle,
    val key: String,
)
