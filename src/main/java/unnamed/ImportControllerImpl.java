package unnamed;

/**
 * The import controller of a transfer from another OS, under the name its coroutine steps use. Its
 * state and steps are not in this code; the steps log through its loggers.
 */
public class ImportControllerImpl {
    public static final pkf logger = pkf.i("com/google/android/apps/restore/osmigration/controller/importcontroller/ImportControllerImpl");
    public static final Logger3 LOGGER = Logger3.forName("com/google/android/apps/restore/osmigration/importer/ImportControllerImpl");
    /** The same logger under the other name the steps use. */
    public static final Logger3 LOG = LOGGER;
}
