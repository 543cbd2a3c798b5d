package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlin.jvm.functions.Function0;

/**
 * guess: the supplier behind a flag package's {@link LazyConfig}; each kind (6 MDI sync, 7 Primes,
 * 9 surveys, as their holders pass it) makes the package's own background executor, a single
 * daemon thread named after the kind, once the configuration is first read.
 */
public final class ExecutorSupplier implements Function0<ExecutorService> {
    private final int kind;

    public ExecutorSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public ExecutorService invoke() {
        return Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, "flags-" + kind);
            thread.setDaemon(true);
            return thread;
        });
    }
}
