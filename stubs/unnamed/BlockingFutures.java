// Stand-in for guava's blocking future read, under the name the code gives it: a waits for the future
// and gives its value, or throws its failure wrapped in an ExecutionException.
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class BlockingFutures {
    private BlockingFutures() {}

    public static <V> V a(Future<V> future) throws InterruptedException, ExecutionException {
        return future.get();
    }
}
