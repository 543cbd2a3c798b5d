package unnamed

/**
 * What a scanFileAsync waiter does when its coroutine is cancelled (MultiStateSuspendLambda case
 * 18, kind 1): the queued path is still scanned; only the waiting ends, which is logged.
 */
class ScanCallback(
    private val scanner: BatchMediaScanner,
    private val path: String,
    private val continuation: Any?,
    private val kind: Int,
) : (Throwable?) -> Unit {
  override fun invoke(cause: Throwable?) {
    BatchMediaScanner.logger
        .atInfo()
        .withInjectedLogSite(
            "com/google/android/apps/restore/osmigration/data/common/mediascanner/BatchMediaScanner",
            "scanFile\$<anonymous>\$<anonymous>",
            0,
            "BatchMediaScanner.kt")
        .logf("Stopped waiting for the scan of %s", path)
  }
}
