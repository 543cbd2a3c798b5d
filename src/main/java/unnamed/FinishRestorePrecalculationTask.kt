/*
 * Produces precalculated finish-restore data. calculate waits for the Initializer to produce
 * restore settings, retrying inside initWithRetry, and wraps the result in
 * FinishRestorePrecalculatedData.
 */
package unnamed

class FinishRestorePrecalculationTask(private val precalculator: Initializer) :
  PrecalculationTask() {

  override val requirement: TaskRequirement = FinishRestorePrecalculationTask2.INSTANCE

  override suspend fun calculate(): FinishRestorePrecalculatedData? {
    LOGGER.c().v("Running precalculation task")
    val settings: RestoreSettingsProto = precalculator.initWithRetry()
    LOGGER.c().y("Precalculation task finished with %s", settings)
    return FinishRestorePrecalculatedData(settings)
  }

  companion object {
    private val LOGGER: Logger6 = Logger6.i("com/google/android/apps/restore/qs/finishrestore/FinishRestorePrecalculationTask")
  }
}
