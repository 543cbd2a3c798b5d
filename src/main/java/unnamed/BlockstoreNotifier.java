package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Tells the Blockstore service which apps a restore brings back, so it can hand their stored
 * blocks to them. A failed notice is only logged; the restore goes on.
 */
public final class BlockstoreNotifier {
    public static final BaseLogger LOG = new BaseLogger("com/google/android/apps/pixelmigrate/cloudrestore/blockstore/BlockstoreApiHelper");

    public final BlockstoreClient client;
    public final GoogleApiAvailability apiAvailability;

    public BlockstoreNotifier(BlockstoreClient client, GoogleApiAvailability apiAvailability) {
        this.client = client;
        this.apiAvailability = apiAvailability;
    }

    /** With the default availability check (the Wi-Fi controllers' form). */
    public BlockstoreNotifier(BlockstoreClient client) {
        this(client, GoogleApiAvailability.a);
    }

    /** The package names of the apps selected for restore. */
    public static List<String> toAppList(Map<AppDetails, Boolean> apps) {
        List<String> packageNames = new ArrayList<>();
        for (Map.Entry<AppDetails, Boolean> entry : apps.entrySet()) {
            if (Boolean.TRUE.equals(entry.getValue())) {
                packageNames.add(entry.getKey().packageName);
            }
        }
        return packageNames;
    }

    public void notifyRestore(List<String> packageNames, int restoreType, BlockstoreSubmitRequest request) {
        request.packageNames = packageNames;
        request.restoreType = restoreType;
        client.notifyAppRestore(request).addOnFailureListener(
                e -> LOG.notice("Failed to notify Blockstore service about the app restore: %s", e.getMessage()));
    }
}
