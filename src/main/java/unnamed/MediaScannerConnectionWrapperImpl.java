/*
 * Holds the scan timeout in milliseconds, fixed at construction, and the logger that
 * ScanCompletionListener uses to report failed result sends.
 */
package unnamed;

/* compiled from: MediaScannerConnectionWrapper.kt */
public final class MediaScannerConnectionWrapperImpl {
    public static final Logger3 logger = Logger3.forInjectedClassName("com/google/android/apps/restore/osmigration/data/common/mediascanner/MediaScannerConnectionWrapperImpl");
    public final long timeoutMillis;

    public MediaScannerConnectionWrapperImpl(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }
}
