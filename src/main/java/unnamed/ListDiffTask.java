package unnamed;

import j$.util.DesugarCollections;
import java.util.Collections;
import java.util.List;

/**
 * Compares a list differ's old list with a newly submitted one on the differ's executor (item by
 * item through ListDiffCallback, the differ's item matcher), then, on the main thread and only if
 * no newer list was submitted meanwhile, makes the new list current and tells the adapter what
 * changed: items whose contents changed at the unchanged start and end, and the middle that differs
 * as removed and inserted.
 */
public final class ListDiffTask implements Runnable {
    /** The differ whose lists are compared (ListDiffCallback reads its item matcher from here). */
    final AsyncListDiffer config;
    final List oldList;
    final List newList;
    private final int generation;
    private final Runnable commitCallback;

    public ListDiffTask(AsyncListDiffer differ, List oldList, List newList, int generation, Runnable commitCallback) {
        this.config = differ;
        this.oldList = oldList;
        this.newList = newList;
        this.generation = generation;
        this.commitCallback = commitCallback;
    }

    @Override
    public void run() {
        // canSplit: the same item; canMerge: the same contents.
        ListDiffCallback callback = newList == null ? null : new ListDiffCallback(this);
        int oldSize = oldList.size();
        int newSize = newList == null ? 0 : newList.size();
        int prefix = 0;
        while (prefix < oldSize && prefix < newSize && callback.canSplit(prefix, prefix)) {
            prefix++;
        }
        int start = prefix;
        int suffix = 0;
        while (suffix < oldSize - prefix && suffix < newSize - prefix
                && callback.canSplit(oldSize - 1 - suffix, newSize - 1 - suffix)) {
            suffix++;
        }
        boolean[] changed = new boolean[newSize];
        for (int i = 0; i < prefix; i++) {
            changed[i] = !callback.canMerge(i, i);
        }
        for (int i = 1; i <= suffix; i++) {
            changed[newSize - i] = !callback.canMerge(oldSize - i, newSize - i);
        }
        int removed = oldSize - prefix - suffix;
        int inserted = newSize - prefix - suffix;
        config.mainThreadExecutor.execute(() -> {
            if (config.maxScheduledGeneration != generation) {
                return;
            }
            List previous = config.readOnlyList;
            config.currentList = newList;
            config.readOnlyList = newList == null ? Collections.EMPTY_LIST : DesugarCollections.unmodifiableList(newList);
            ListUpdateListener updates = config.updateCallback;
            if (removed > 0) {
                ((DelegatingSink) updates).target.notifyRangeRemoved(start, removed);
            }
            if (inserted > 0) {
                updates.onInserted(start, inserted);
            }
            BatchingListener batch = new BatchingListener(updates);
            for (int i = 0; i < changed.length; i++) {
                if (changed[i]) {
                    batch.batchInsert(i);
                }
            }
            batch.flush();
            config.notifyListeners(previous, commitCallback);
        });
    }

}
