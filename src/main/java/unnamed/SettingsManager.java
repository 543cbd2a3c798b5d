/*
 * Holds process-wide app selection state for setup in a lazily created singleton. The state covers
 * the app-to-choice map, pending items, item lists and a sparse array of per-key boolean flags.
 * Flag keys that were never set read as true. reset restores the collections, and markReady
 * notifies a registered listener.
 */
package unnamed;
import kotlin.collections.MapsKt;

import android.util.SparseBooleanArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SettingsManager implements AppListProvider {
    private static SettingsManager instance;
    public SetupListener listener;
    public BackupStatus currentFlow;
    public Map<AppDetails, Boolean> settings;
    public List pendingItems;
    public AccountSelection cache;
    public List items;
    public ImmutableList snapshot;
    public final SparseBooleanArray flags = new SparseBooleanArray();
    public int state;
    public boolean ready;
    public boolean locked;
    public final Set enabledKeys = new HashSet<>();

    private SettingsManager() {
        reset();
    }

    /**
     * Synchronized so concurrent first calls create only one instance.
     */
    public static synchronized SettingsManager getInstance() {
        if (instance == null) {
            instance = new SettingsManager();
        }
        return instance;
    }

    public final int size() {
        return settings.size();
    }

    @Override
    public final ImmutableMap getAppItems() {
        Map settings = this.settings;
        // A null map yields an empty map rather than null.
        return settings != null ? ImmutableMap.copyOf(settings) : ImmutableMap.of();
    }

    public final void markReady() {
        ready = true;
        SetupListener listener = this.listener;
        if (listener != null) {
            listener.onReady();
        }
    }

    public final void reset() {
        settings = new HashMap<>();
        pendingItems = null;
        cache = new AccountSelection(0);
        items = new ArrayList<>();
        snapshot = ArrayImmutableList.EMPTY;
        // Leaves listener, currentFlow, ready, state, locked and enabledKeys as they were.
        flags.clear();
    }

    public final void setSettings(Map map) {
        // A null argument is ignored and the current map is kept, so this path never sets settings
        // to null for size().
        if (map != null) {
            settings = map;
        }
    }

    public final void setItems(List set) {
        if (set != null) {
            pendingItems = set;
        }
    }

    public final boolean isFlagSet(int key) {
        // Keys never written default to true: right after reset, every key reads as enabled.
        return flags.get(key, true);
    }
}
