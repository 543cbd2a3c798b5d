package unnamed

/**
 * The registration a task makes at initialisation for one activity contract: which task asked,
 * how to launch, the contract, the callback for the result, and the key it is stored under in the
 * task's activity-result handlers.
 */
class ActivityResultRequestImpl(
    val task: AbstractTask,
    val launchMode: LaunchMode,
    val contract: OnboardingActivityContract,
    val callback: Any,
    val key: String,
) : ActivityResultRequest
