package unnamed;

import java.util.concurrent.Callable;

/**
 * key and tag must be set before call.
 */
final class FetchCallable implements Callable {
    String key;
    final DataStore store;
    String tag;

    public FetchCallable(DataStore dataStore) {
        this.store = dataStore;
    }

    @Override
    public final Object call() {
        DataStore dataStore = this.store;
        String str = this.key;
        String str2 = this.tag;
        // guess: FetchRequest is CoroutineBlock's flow (three uses); the task is typed as itself here.
        FetchTask2 fetchTask2 = new FetchTask2(dataStore, str, str2);
        ((ClientRequest) dataStore.client).ensureConnected();
        return (ApplyOptions) fetchTask2.get();
    }
}
