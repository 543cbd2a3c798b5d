// Stand-in for androidx.room.InvalidationTracker.ObserverWrapper: an invalidation observer with the
// ids of the tables it watches.
package unnamed;

public final class Element2 {
    public final Object observer;
    public final int[] tableIds;

    public Element2(Object observer, int[] tableIds) {
        this.observer = observer;
        this.tableIds = tableIds;
    }
}
