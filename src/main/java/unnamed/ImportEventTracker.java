package unnamed;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The import controller's record of an OS-migration import for its metrics
 * (ImportControllerImpl.backupStateTracker): the slow-connection records that the switchover check
 * takes, each finished request's result and bytes, and the USB switchover events that the target
 * manager reports (5: cable connected, 6: user rejected the cable; results 3 and 4 tell whether
 * Wi-Fi was available). guess: written from those calls; no file shows where the records go.
 */
public final class ImportEventTracker {
    /** The slow-connection records in the order taken; each writes its item record into a message's DSL. */
    public final List<ExportStateRecord> stateRecords = new CopyOnWriteArrayList<>();
    /** Per finished request: {result, bytes}; a request finished again replaces its entry. */
    public final Map<ResourceRequest, long[]> requestResults = new ConcurrentHashMap<>();
    /** The switchover events in order, each {event, result}. */
    public final List<int[]> switchoverEvents = new CopyOnWriteArrayList<>();

    public final void add(ExportStateRecord record) {
        stateRecords.add(record);
    }

    public final void recordRequestResult(ResourceRequest request, int result, long bytes) {
        requestResults.put(request, new long[] {result, bytes});
    }

    public final void logSwitchoverEvent(int event, int result) {
        switchoverEvents.add(new int[] {event, result});
        android.util.Log.i("ImportEventTracker", "switchover event " + event + ", result " + result);
    }
}
