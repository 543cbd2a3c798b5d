package unnamed;

/**
 * Something that redraws from a map-valued state: AppListsCallbacks kind 1 refreshes it each time
 * the map is emitted (the map's contents are not read).
 */
// guess: nothing in the first commit creates one; what a refresh redraws is the subclass's.
public abstract class MapStateObserver {
    /** Redraws from the current state. */
    public abstract void onRefresh();

    public static void refresh(MapStateObserver observer) {
        observer.onRefresh();
    }
}
