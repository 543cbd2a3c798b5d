package unnamed;

import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/**
 * The store of the device's Google accounts that the consent flow refreshes before it reads them.
 * Refreshes run one after another through the sequencer on the executor; a refresh in flight is
 * tracked until it ends.
 */
public final class ConsentDataStore {
    public final Executor executor;
    public final Sequencer sequencer = new Sequencer();
    private final Set<ListenableFuture<?>> inFlight = ConcurrentHashMap.newKeySet();

    public ConsentDataStore(Executor executor) {
        this.executor = executor;
    }

    /**
     * Refreshes the accounts of the given types. AccountClient reads AccountManager on every load,
     * so no stale copy is kept and the refresh ends at once.
     */
    public ListenableFuture<Object> syncAccounts(Set<String> accountTypes) {
        ResultFuture<Object> done = new ResultFuture<>();
        done.set(accountTypes);
        return done;
    }

    /** Keeps future among the refreshes in flight until it completes. */
    public void trackFuture(ListenableFuture<?> future) {
        inFlight.add(future);
        future.addListener(() -> inFlight.remove(future), Runnable::run);
    }


    /** Starts each submitted task only after the one submitted before it has completed. */
    public static final class Sequencer {
        private ListenableFuture<?> last;

        public synchronized <T> ListenableFuture<T> submitAsync(
                Callable<? extends ListenableFuture<? extends T>> task, Executor executor) {
            ListenableFuture<?> previous = last;
            ResultFuture<T> result = new ResultFuture<>();
            Runnable start = () -> {
                ListenableFuture<T> inner = FutureHelper.submitAsync(task, executor);
                inner.addListener(() -> {
                    try {
                        result.set(inner.get());
                    } catch (ExecutionException e) {
                        result.setException(e.getCause());
                    } catch (Exception e) {
                        result.setException(e);
                    }
                }, Runnable::run);
            };
            if (previous == null) {
                start.run();
            } else {
                previous.addListener(start, Runnable::run);
            }
            last = result;
            return result;
        }
    }
}
