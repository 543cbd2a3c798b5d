package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Records when each resource type of an import completed (FileContentsImporter's eventRecorder):
 * the first completion time of a type is kept.
 */
public final class ImportEventRecorder {
    private static final Logger logger = Logger.forName("com/google/android/apps/restore/osmigration/controller/importcontroller/ImportEventRecorder");

    public final Map<ResourceType, Long> completedAtMillis = new ConcurrentHashMap<>();

    public void recordResourceTypeCompleted(ResourceType resourceType, long timeMillis) {
        if (completedAtMillis.putIfAbsent(resourceType, timeMillis) == null) {
            logger.atInfo().log("Resource type %s completed at %d", resourceType, timeMillis);
        }
    }
}
