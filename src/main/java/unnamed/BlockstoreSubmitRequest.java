package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * What the Blockstore service is told about an app restore: the restored backup (the source
 * device's android id), the packages being restored and the kind of restore (1 cloud).
 */
public final class BlockstoreSubmitRequest {
    public final String backupId;
    public List<String> packageNames = new ArrayList<>();
    public int restoreType;

    public BlockstoreSubmitRequest(String backupId) {
        this.backupId = backupId;
    }
}
