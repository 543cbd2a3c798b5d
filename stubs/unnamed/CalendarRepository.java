// Stand-in for the Play services client of the account's consent items (the code names it
// CalendarRepository): keeps each item (key, value, version) for this process, as the service keeps it
// for the account; the service itself and its sync between devices are not here.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CalendarRepository {
    /** The items by key, shared by every client as the one service would share them. */
    private static final Map<String, AppBackupSetting> ITEMS = new ConcurrentHashMap<>();

    /** The task of the item stored under the key; its result is null when there is none. */
    public khh getConsent(String key) {
        return isq.w(ITEMS.get(key));
    }

    /** Stores the item under its key; an item with an empty value removes the key. */
    public khh setConsentItem(AppBackupSetting item) {
        if (item.value.isEmpty()) {
            ITEMS.remove(item.key);
        } else {
            ITEMS.put(item.key, item);
        }
        return isq.w(null);
    }
}
