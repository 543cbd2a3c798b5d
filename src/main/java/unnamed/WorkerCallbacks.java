package unnamed;

/**
 * Three separate loaders, each returning its own ListenableFuture result.
 */
public interface WorkerCallbacks {

    ListenableFuture loadPrimary();

    ListenableFuture loadSecondary();

    ListenableFuture loadTertiary();
}
