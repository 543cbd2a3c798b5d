// Stand-in for androidx.room.InvalidationTracker.ObserverWrapper: an invalidation observer with the
// ids of the tables it watches.
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.function.Consumer;

public final class Element2 {
    /** Told the ids of its watched tables that changed. */
    public final Consumer<Set<Integer>> observer;
    public final int[] tableIds;

    public Element2(Consumer<Set<Integer>> observer, int[] tableIds) {
        this.observer = observer;
        this.tableIds = tableIds;
    }

    /** Tells the observer which of its tables are among the invalidated ones, when any are. */
    public void notifyByTableIds(Set<Integer> invalidatedTableIds) {
        Set<Integer> invalidated = new LinkedHashSet<>();
        for (int tableId : tableIds) {
            if (invalidatedTableIds.contains(tableId)) {
                invalidated.add(tableId);
            }
        }
        if (!invalidated.isEmpty()) {
            observer.accept(invalidated);
        }
    }
}
