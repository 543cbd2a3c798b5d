package unnamed;

/**
 * The preference name that the restore choice screen's end is recorded under
 * (RestoreProgressReporter.reportFinished): one for deferred setup, one for the initial setup.
 * guess: in no file; the names follow FlowUtils.fromKey's.
 */
public final class SetupResultHelper {
    private SetupResultHelper() {
    }

    public static String resultFor(boolean deferredSetup) {
        return FlowUtils.fromKey(deferredSetup ? "deferred" : null);
    }
}
