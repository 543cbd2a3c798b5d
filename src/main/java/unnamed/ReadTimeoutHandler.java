/*
 * Watchdog action scheduled by readChunks. When a read overruns, it reports status 5 and resets
 * the shared buffer registry.
 */
package unnamed;

public final class ReadTimeoutHandler implements Runnable {
    public final BackupDriver driver;

    public ReadTimeoutHandler(BackupDriver driver) {
        this.driver = driver;
    }

    @Override
    public final void run() {
        BackupDriver driver = this.driver;
        BackupDriver.logger.warn("Read timed out, resetting");
        // guess: status 5 goes to the stats' (int, long) record, as IosDriver's recordError(8, 105L).
        driver.progressListener.recordError(5, 0L);
        driver.sharedBuffers.closeAll();
    }
}
