/*
 * Runs an ExtendedApplyTask against a DataStore from a Callable: call() reads key, tag and options
 * as they are at that moment into a new task, ensures the store's client is connected, then
 * executes the task with the callback and listener and returns null.
 */
package unnamed;

import java.util.concurrent.Callable;

final class ExtendedApplyCallable implements Callable {
    final BlockingTask callback;
    final ApplyListener listener;
    String key;
    ApplyOptions options;
    final DataStore store;
    String tag;

    public ExtendedApplyCallable(DataStore dataStore, BlockingTask blockingTask, ApplyListener applyListener) {
        this.listener = applyListener;
        this.callback = blockingTask;
        this.store = dataStore;
    }

    @Override
    public final Object call() {
        DataStore dataStore = this.store;
        String str = this.key;
        String str2 = this.tag;
        ApplyOptions applyOptions = this.options;
        ApplyRequest extendedApplyTask = new ExtendedApplyTask(dataStore, str, str2, applyOptions);
        ((ClientRequest) dataStore.client).ensureConnected();
        extendedApplyTask.execute(this.callback, this.listener);
        return null;
    }
}
