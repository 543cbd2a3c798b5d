/*
 * Holds the current list and publishes replacements for it. submitList returns early when given
 * the same list instance. On the first submission it reports every item as inserted. Otherwise it
 * hands the old and new lists to a ListDiffTask on the config's executor, tagged with a new
 * generation number. notifyListeners passes each registered listener the given list and the
 * current read-only list, then runs the optional callback.
 */
package unnamed;

import j$.util.DesugarCollections;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public final class AsyncListDiffer
{
    /**
     * A single executor shared by every instance, which the constructor stores as
     * mainThreadExecutor.
     */
    private static final Executor backgroundExecutor = new CallbackExecutor(1);
    final ModelFactory config;
    final Executor mainThreadExecutor;
    public final List listeners = new CopyOnWriteArrayList();
    public final ListUpdateListener updateCallback;
    public List currentList;
    public List readOnlyList;
    /**
     * Incremented on every submitList call, even no-op ones, and passed to the diff task as that
     * call's generation.
     */
    public int maxScheduledGeneration;

    public AsyncListDiffer(ListUpdateListener updateCallback, ModelFactory modelFactory)
    {
        this.readOnlyList = Collections.EMPTY_LIST;
        this.updateCallback = updateCallback;
        this.config = modelFactory;
        this.mainThreadExecutor = backgroundExecutor;
    }

    public final void notifyListeners(List list, Runnable runnable)
    {
        for (DataStore listener : (List<DataStore>) this.listeners) {
            // The listener receives the list passed in first and the current read-only list
            // second.
            List list2 = this.readOnlyList;
            ((ItemListAdapter) listener.executor).onChanged(list, list2);
        }
        if (runnable != null) {
            runnable.run();
        }
    }

    public final void submitList(List list, Runnable runnable)
    {
        int i = ++this.maxScheduledGeneration;
        List list3 = this.currentList;
        // The comparison is by identity, so an equal but different list still goes on to be
        // diffed.
        if (list == list3) {
            if (runnable != null) {
                runnable.run();
            }
        } else {
            List list2 = this.readOnlyList;
            // On the first list nothing needs diffing; e.g. five items give onInserted(0, 5), then
            // listeners get the previous read-only list, which is still the empty one.
            if (list3 == null) {
                this.currentList = list;
                this.readOnlyList = DesugarCollections.unmodifiableList(list);
                this.updateCallback.onInserted(0, list.size());
                notifyListeners(list2, runnable);
            } else {
                ((Executor) this.config.executor).execute(new ListDiffTask(this, list3, list, i, runnable));
            }
        }
    }
}
