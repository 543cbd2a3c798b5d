package unnamed

/**
 * Runs the app's precalculation tasks for a request (ConsentRestoreManagerImpl asks it with the
 * CONSENT_READY trigger): every task whose node's @Precalculation triggers name the trigger in the
 * request's input extras ("precalculation_trigger") runs with those extras, one after another. In no
 * file; written from its caller.
 */
class PrecalculationRunner(val tasks: Collection<AbstractTask>) {

    // guess: the request's node is not a filter (the DEFAULT node stands for the whole app), and a
    // node's enabled flag is not read here
    suspend fun run(request: ControllerFactory, input: Unit) {
        val extras = request.input!!.extras
        val trigger = extras.getString("precalculation_trigger")
        for (task in tasks) {
            val precalculation = task.requirement.javaClass.getAnnotation(Precalculation::class.java) ?: continue
            if (precalculation.triggers.any { it.name == trigger }) {
                task.runWithBundle(extras)
            }
        }
    }
}

/** A precalculation request to this node, with its input intent. */
fun NodeIdentifier.toRequest(input: IntentHolder): ControllerFactory = ControllerFactory(this, input)
