package unnamed

import android.os.PersistableBundle
import android.util.Log
import kotlinx.coroutines.cancel

/**
 * Computes a value that is assumed to be reusable in a later execution of the program.
 */
abstract class PrecalculationTask : AbstractTask() {

	/**
	 * The result becomes a PersistableBundle so a later execution can reuse it.
	 */
	protected suspend fun precalculate() =

			(calculate() as PersistableConvertible)
					.toPersistableBundle()
					.let {
						PrecalculationOutcome(it)
					}

	final override suspend fun runWithBundle(bundle: PersistableBundle) =
			precalculate()

	abstract suspend fun calculate() : Any?

	/**
	 * Only a user cancellation ends the task; any other interrupt reason is just logged.
	 */
	final override fun onInterrupt(reason: CancellationReason) {
		when (reason) {
			CancellationReason.USER_CANCELLED -> {
				Log.i(
						"PrecalculationTask",
						"Terminating stale precalculation task: $requirement"
				)
				taskScope.cancel() // guess: terminating the task cancels its scope
			}
			else -> Log.wtf(
					"PrecalculationTask",
					"Ignoring interrupt for precalculation task: $requirement,no handling for reason: $reason defined."
			)
		}
	}



}
