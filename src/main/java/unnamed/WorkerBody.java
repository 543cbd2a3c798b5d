package unnamed;

import androidx.work.WorkerParameters;

import java.util.function.Supplier;

/**
 * The body of a worker, as its implementations give it: b runs the work for the given parameters
 * and a answers the host's other request for them, each as a future; c and d are the host's
 * notifications, which the implementations ignore.
 */
public interface WorkerBody {
    ListenableFuture a(WorkerParameters params);

    ListenableFuture b(WorkerParameters params);

    void c(Supplier supplier);

    void d();
}
