/*
 * Wraps a BlockingTask so it can be submitted as a Callable; call() runs the task and returns
 * null.
 */
package unnamed;

import java.util.concurrent.Callable;

final class BlockingTaskCallable implements Callable {
    final BlockingTask task;

    public BlockingTaskCallable(BlockingTask blockingTask) {
        this.task = blockingTask;
    }

    @Override
    public final Object call() {
        this.task.run();
        return null;
    }
}
