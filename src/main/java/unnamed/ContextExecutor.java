package unnamed;

import java.util.concurrent.Executor;

/** A context with the executor that work for it runs on (ClientBuilder.createContextExecutor). */
public final class ContextExecutor {
    public final ContextAdapter context;
    public final Executor executor;

    public ContextExecutor(ContextAdapter context, Executor executor) {
        this.context = context;
        this.executor = executor;
    }
}
