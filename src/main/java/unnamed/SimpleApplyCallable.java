/*
 * Runs an apply without a tag: call() builds an EventInsertRequest from the store, key and
 * options, calls prepare on the store's client, then executes the request with the callback and
 * listener and returns null.
 */
package unnamed;

import java.util.concurrent.Callable;

final class SimpleApplyCallable implements Callable {
    final BlockingTask callback;
    final ApplyListener listener;
    String key;
    ApplyOptions options;
    final DataStore store;

    public SimpleApplyCallable(DataStore dataStore, BlockingTask blockingTask, ApplyListener applyListener) {
        this.listener = applyListener;
        this.callback = blockingTask;
        this.store = dataStore;
    }

    @Override
    public final Object call() {
        DataStore dataStore = this.store;
        String str = this.key;
        ApplyOptions applyOptions = this.options;
        ApplyRequest applyTask = new EventInsertRequest(dataStore, str, applyOptions);
        ((ClientRequest) dataStore.client).prepare();
        applyTask.execute(this.callback, this.listener);
        return null;
    }
}
