package unnamed;

import java.util.concurrent.ExecutorService;

/** What SwitchingProvider2 kind 5 returns: the executor to use with its setup callback. */
public final class ExecutorBundle {
    public final ExecutorService executor;
    public final ExecutorSetupCallback callback;
    public final int kind;

    public ExecutorBundle(ExecutorService executor, ExecutorSetupCallback callback, int kind) {
        this.executor = executor;
        this.callback = callback;
        this.kind = kind;
    }
}
