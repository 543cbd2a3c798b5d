/*
 * Assigns each observed table an integer id keyed by its lowercase name. It records which real
 * table backs each id, following shadow-table mappings where present. syncTriggers holds the
 * database's close lock and the observedTables monitor together. If the database is already closed
 * it logs the failure instead of throwing.
 */
package unnamed;

import android.database.sqlite.SQLiteException;
import android.util.Log;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.Lock;

public final class InvalidationTracker {
  public volatile SqliteDatabase sqliteDatabase;
  public ObservedTables observedTables;
  public volatile boolean initialized;
  final HashMap<String, Integer> tableIdMap;
  SyncHelper syncHelper = null;
  AtomicBoolean pendingRefresh;
  Runnable syncRunnable;
  final RoomDatabase roomDatabase;
  final String[] tableNames;
  final ObserverMap<Object, ObserverWrapper> observerMap;

  /**
   * Every name is registered, with an id equal to its index in tableNames.
   */
  public InvalidationTracker(RoomDatabase roomDatabase, Map<String, String> shadowTablesMap,
      String... tableNames) {
    pendingRefresh = new AtomicBoolean(false);
    initialized = false;
    this.observerMap = new ObserverMap<>();
    syncRunnable = new SyncRunnable(this);
    this.roomDatabase = roomDatabase;
    observedTables = new ObservedTables();
    tableIdMap = new HashMap<>();
    new SyncHelper();
    final int size = tableNames.length;
    this.tableNames = new String[size];
    for (int id = 0; id < size; id++) {
      String lowercase = tableNames[id].toLowerCase(Locale.US);
      tableIdMap.put(lowercase, Integer.valueOf(id));
      // If shadowTablesMap maps "Foo" to "Foo_Shadow", the id for "foo" is stored under the key
      // "foo", while tableNames holds "foo_shadow" for that id.
      String shadowTableName = shadowTablesMap.get(tableNames[id]);
      if (shadowTableName != null) {
        this.tableNames[id] = shadowTableName.toLowerCase(Locale.US);
      } else {
        this.tableNames[id] = lowercase;
      }
    }
    // Second pass: when a map value is itself a registered name, the key's lowercase name gets the
    // same id. For example, with "B" at id 3, the entry "A" to "B" makes "a" resolve to 3 as well.
    for (Map.Entry<String, String> shadowTableEntry : shadowTablesMap.entrySet()) {
      String shadowTableName = shadowTableEntry.getValue().toLowerCase(Locale.US);
      if (tableIdMap.containsKey(shadowTableName)) {
        String lowercaseShadowTableName = shadowTableEntry.getKey().toLowerCase(Locale.US);
        tableIdMap.put(lowercaseShadowTableName, tableIdMap.get(shadowTableName));
      }
    }
  }

  public final void syncTriggers(InvalidationObserver invalidationObserver) {
    // Remote observers are handled elsewhere, so only local observers reach the lock.
    if (invalidationObserver.isRemote()) {
      return;
    }

    try {
      // The close lock is held so the database cannot close mid-sync, and the finally block
      // releases it even when the body throws.
      Lock closeLock = roomDatabase.getLock();
      closeLock.lock();
      try {
        synchronized (observedTables) {
        }
      } finally {
        closeLock.unlock();
      }
    } catch (IllegalStateException | SQLiteException exception) {
      // The database may already be closed; log instead of crashing.
      Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", exception);
    }
  }
}
