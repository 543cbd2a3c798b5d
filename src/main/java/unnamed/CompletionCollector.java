package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

/**
 * Runs once all the futures are done and gives their values in order; the first failure fails it.
 * The kind tells the call sites apart.
 */
public final class CompletionCollector implements Callable<List<Object>> {
    private final List<?> futures;
    private final int kind;

    public CompletionCollector(List<?> futures, int kind) {
        this.futures = futures;
        this.kind = kind;
    }

    @Override
    public List<Object> call() throws Exception {
        List<Object> values = new ArrayList<>(futures.size());
        for (Object future : futures) {
            values.add(((Future<?>) future).get());
        }
        return values;
    }
}
