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
 * LOGGER). Each name set is its own field here; both set allMetadataDone.
 */
public final class FileContentsImporter {
    public static final GoogleLogger LOG = GoogleLogger.forInjectedClassName("com/google/android/apps/restore/osmigration/filecontentsimporter/FileContentsImporter");
    public static final BaseLogger LOGGER = LOG;

    /** The targets whose metadata must all be done before contents are requested. */
    public final Set<ResourceKey> registeredTargets;
    public final Set<ResourceKey> importTargets;
    /** Whether identical files are fetched once (totalUniqueBytes counts them) or sized one by one. */
    public final boolean deduplicateFiles;

    public final ConcurrentHashMap entriesByVisibility = new ConcurrentHashMap();
    public final Map sizesByVisibility = new ConcurrentHashMap();
    public final ConcurrentHashMap statusesByTarget = new ConcurrentHashMap();

    public final ConcurrentHashMap pendingFileContents = new ConcurrentHashMap();
    public final AtomicLong totalUniqueBytes = new AtomicLong();
    /** Null when deduplicating. */
    public final ConcurrentHashMap fileSizes;
    public final ConcurrentHashMap finishedTargets = new ConcurrentHashMap();

    /** Targets (FileContentsKey) whose files were imported. */
    public final ConcurrentHashMap importedFiles = new ConcurrentHashMap();

    public volatile boolean allMetadataDone;

    public FileContentsImporter(Set<ResourceKey> targets, boolean deduplicateFiles) {
        this.registeredTargets = ConcurrentHashMap.newKeySet();
        this.registeredTargets.addAll(targets);
        this.importTargets = this.registeredTargets;
        this.deduplicateFiles = deduplicateFiles;
        this.fileSizes = deduplicateFiles ? null : new ConcurrentHashMap();
    }

    /** Done once every target's metadata is in and every target's files were imported. */
    public final boolean isDone() {
        return allMetadataDone && importedFiles.keySet().containsAll(registeredTargets);
    }
}
