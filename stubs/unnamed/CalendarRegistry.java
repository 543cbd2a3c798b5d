// Stand-in for androidx.room.InvalidationTracker: knows the database's observed tables by lowercase
// name; no observer is registered by the app, so it only keeps the connection it was started on.
package unnamed;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

public class CalendarRegistry {
    final RoomDatabase database;
    final Map<String, Integer> tableIds = new HashMap<>();
    /** How many of the tracker's refresh jobs are running; the jobs count themselves in and out. */
    public final AtomicInteger activeCount = new AtomicInteger();
    Database connection;
    /** Guards observers. */
    public final ReentrantLock lock = new ReentrantLock();
    /** Each registered observer's wrapper (an {@link Element2}) by observer; the app registers none. */
    public final Map<Object, Element2> observers = new LinkedHashMap<>();

    public CalendarRegistry(RoomDatabase database, Map shadowTablesMap, Map viewTables, String... tableNames) {
        this.database = database;
        for (int id = 0; id < tableNames.length; id++) {
            tableIds.put(tableNames[id].toLowerCase(Locale.US), id);
        }
    }

    final void init(Database connection) {
        this.connection = connection;
    }
}
