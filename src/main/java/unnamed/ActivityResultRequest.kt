package unnamed

/** A task's registration for the result of an activity that it asks the orchestrator to launch. */
interface ActivityResultRequest
