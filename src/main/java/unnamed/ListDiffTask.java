package unnamed;

import j$.util.DesugarCollections;
import java.util.Collections;
import java.util.List;

/**
 * Compares a list differ's old list with a newly submitted one on the differ's executor, then, on
 * the main thread and only if no newer list was submitted meanwhile, makes the new list current and
 * tells the adapter what changed: items whose contents changed at the unchanged start and end, and
 * the middle that differs as removed and inserted.
 */
public final class ListDiffTask implements Runnable {
    private final AsyncListDiffer differ;
    private final List oldList;
    private final List newList;
    private final int generation;
    private final Runnable commitCallback;

    public ListDiffTask(AsyncListDiffer differ, List oldList, List newList, int generation, Runnable commitCallback) {
        this.differ = differ;
        this.oldList = oldList;
        this.newList = newList;
        this.generation = generation;
        this.commitCallback = commitCallback;
    }

    @Override
    public void run() {
        ItemMatcher matcher = (ItemMatcher) differ.config.itemMatcher;
        List target = newList == null ? Collections.EMPTY_LIST : newList;
        int oldSize = oldList.size();
        int newSize = target.size();
        int prefix = 0;
        while (prefix < oldSize && prefix < newSize && same(matcher, oldList.get(prefix), target.get(prefix))) {
            prefix++;
        }
        int start = prefix;
        int suffix = 0;
        while (suffix < oldSize - prefix && suffix < newSize - prefix
                && same(matcher, oldList.get(oldSize - 1 - suffix), target.get(newSize - 1 - suffix))) {
            suffix++;
        }
        boolean[] changed = new boolean[newSize];
        for (int i = 0; i < prefix; i++) {
            changed[i] = !sameContent(matcher, oldList.get(i), target.get(i));
        }
        for (int i = 1; i <= suffix; i++) {
            changed[newSize - i] = !sameContent(matcher, oldList.get(oldSize - i), target.get(newSize - i));
        }
        int removed = oldSize - prefix - suffix;
        int inserted = newSize - prefix - suffix;
        differ.mainThreadExecutor.execute(() -> {
            if (differ.maxScheduledGeneration != generation) {
                return;
            }
            List previous = differ.readOnlyList;
            differ.currentList = newList;
            differ.readOnlyList = newList == null ? Collections.EMPTY_LIST : DesugarCollections.unmodifiableList(newList);
            ListUpdateListener callback = differ.updateCallback;
            if (removed > 0) {
                ((DelegatingSink) callback).target.notifyRangeRemoved(start, removed);
            }
            if (inserted > 0) {
                callback.onInserted(start, inserted);
            }
            BatchingListener batch = new BatchingListener(callback);
            for (int i = 0; i < changed.length; i++) {
                if (changed[i]) {
                    batch.batchInsert(i);
                }
            }
            batch.flush();
            differ.notifyListeners(previous, commitCallback);
        });
    }

    private static boolean same(ItemMatcher matcher, Object oldItem, Object newItem) {
        return oldItem == null || newItem == null ? oldItem == newItem : matcher.isSameItem(oldItem, newItem);
    }

    private static boolean sameContent(ItemMatcher matcher, Object oldItem, Object newItem) {
        return oldItem == null || newItem == null ? oldItem == newItem : matcher.isSameContent(oldItem, newItem);
    }
}
