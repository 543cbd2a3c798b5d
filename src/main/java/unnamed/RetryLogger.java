/*
 * Logs a retry in one of two places picked by variant: 0 logs the FRP status retry with its count,
 * and any other value logs a notes-insert retry together with the throwable.
 */
package unnamed;

/** Retry listener that logs retry attempts. */
public final class RetryLogger implements RetryListener {
    private final int variant;

    public RetryLogger(int variant) {
        this.variant = variant;
    }

    @Override
    public final void onRetry(Throwable throwable, int retryCount) {
        switch (variant) {
            case 0:
                ((LogBuilder) ((LogBuilder) FrpHelper.logger.c()).l("com/google/android/apps/pixelmigrate/util/FrpHelper", "initiateFrpStatusFuture", 113, "FrpHelper.java")).w("Retrying to fetch FRP status, retry number %d", retryCount);
                break;
            default:
                ((LogBuilder) ((LogBuilder) ((LogBuilder) KeepExportContext.LOGGER.e()).k(throwable)).l("com/google/android/apps/pixelmigrate/migrate/ios/restore/GoogleKeepExporter", "insertNotesAsyncWithRetry", 153, "GoogleKeepExporter.java")).w("Retrying insert notes to Keep. Retry count: %d", retryCount + 1);
                break;
        }
    }
}
