/*
 * Maps the one system-app item type for home screen layout to MigrationCategory2.SETTINGS; other
 * types look up null.
 */
package unnamed;
import kotlin.collections.MapsKt;
import kotlin.Pair;

import java.util.Map;

public final class SystemAppSettingsMap {
    public static final Map settingsByItemType = MapsKt.mapOf(new Pair(SystemAppItemType.SYSTEM_APP_API_ITEM_TYPE_HOMESCREEN_LAYOUT, MigrationCategory2.SETTINGS));
}
