package unnamed;

/**
 * Three separate loaders, each returning its own pzn result.
 */
public interface WorkerCallbacks {

    pzn loadPrimary();

    pzn loadSecondary();

    pzn loadTertiary();
}
