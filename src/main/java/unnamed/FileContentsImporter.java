package unnamed;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The file-contents import's shared state (log sites: osmigration/filecontentsimporter/
 * FileContentsImporter): the registered import targets, what each target's metadata request
 * reported, the file identifiers still to fetch, and which targets' files were imported.
 * ImportControllerImpl holds it (as fileContentsImporter and deviceInfo); two decompiled versions
 * of its metadata-done step fill it under different names: FciMetadataDoneContinuation
 * (registeredTargets, entriesByVisibility, sizesByVisibility, statusesByTarget, LOG) and
 * MetadataImportCoroutine (importTargets, pendingFileContents, fileSizes, finishedTargets,
 * LOGGER); FileContentsRequestFinalizer reads the pending identifiers as requestsByIdentifier (the
 * same map) with the result statuses, the byte counter and the cloud-served identifiers. Each name
 * set is its own field here unless it is the same map; both metadata steps set allMetadataDone.
 */
public final class FileContentsImporter {
    public static final GoogleLogger LOG = GoogleLogger.forInjectedClassName("com/google/android/apps/restore/osmigration/filecontentsimporter/FileContentsImporter");
    public static final BaseLogger LOGGER = LOG;
    public static final Logger logger = Logger.forName("com/google/android/apps/restore/osmigration/filecontentsimporter/FileContentsImporter");

    /** The targets whose metadata must all be done before contents are requested. */
    public final Set<ResourceKey> registeredTargets;
    public final Set<ResourceKey> importTargets;
    /** Whether identical files are fetched once (totalUniqueBytes counts them) or sized one by one. */
    public final boolean deduplicateFiles;

    public final ConcurrentHashMap entriesByVisibility = new ConcurrentHashMap();
    public final Map sizesByVisibility = new ConcurrentHashMap();
    public final ConcurrentHashMap statusesByTarget = new ConcurrentHashMap();

    /** The file identifiers still to fetch, each with the requests (targets) waiting for it. */
    public final ConcurrentHashMap pendingFileContents = new ConcurrentHashMap();
    /** pendingFileContents under the name FileContentsRequestFinalizer reads it by. */
    public final ConcurrentHashMap requestsByIdentifier = pendingFileContents;
    /** Identifiers that the cloud serves, which a finished device request must not fail. */
    public final Set<Object> outstandingCloudFileContentIdentifiers = ConcurrentHashMap.newKeySet();
    /** The status each request key ended with. */
    public final ConcurrentHashMap resultStatuses = new ConcurrentHashMap();
    /** Bytes of the identifiers whose requests were finalized. */
    public final AtomicLong counter = new AtomicLong();
    public final AtomicLong totalUniqueBytes = new AtomicLong();
    /** Null when deduplicating. */
    public final ConcurrentHashMap fileSizes;
    public final ConcurrentHashMap finishedTargets = new ConcurrentHashMap();

    /** Targets (FileContentsKey) whose files were imported. */
    public final ConcurrentHashMap importedFiles = new ConcurrentHashMap();

    public volatile boolean allMetadataDone;

    /** Where the file contents' completion is recorded, and the clock it is stamped with. */
    public ImportEventRecorder eventRecorder;
    public ClockSource timeSource;

    public FileContentsImporter(Set<ResourceKey> targets, boolean deduplicateFiles) {
        this.registeredTargets = ConcurrentHashMap.newKeySet();
        this.registeredTargets.addAll(targets);
        this.importTargets = this.registeredTargets;
        this.deduplicateFiles = deduplicateFiles;
        this.fileSizes = deduplicateFiles ? null : new ConcurrentHashMap();
    }

    /** The identifiers of the list that are still to fetch. */
    public final Set<Object> getOutstandingIdentifiers(java.util.List<?> identifiers) {
        Set<Object> outstanding = new java.util.LinkedHashSet<>();
        for (Object identifier : identifiers) {
            if (pendingFileContents.containsKey(identifier)) {
                outstanding.add(identifier);
            }
        }
        return outstanding;
    }

    /** Finished once every target's metadata is in and no identifier is left to fetch. */
    public final boolean isFinished() {
        return allMetadataDone && pendingFileContents.isEmpty();
    }

    /** Done once every target's metadata is in and every target's files were imported. */
    public final boolean isDone() {
        return allMetadataDone && importedFiles.keySet().containsAll(registeredTargets);
    }
}
