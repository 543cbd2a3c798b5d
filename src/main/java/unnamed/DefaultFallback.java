package unnamed;

import java.util.concurrent.Executor;

/** The executor that runs a callback at once on the thread that completes the work. */
public enum DefaultFallback implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }

    @Override
    public String toString() {
        return "DefaultFallback.INSTANCE";
    }
}
