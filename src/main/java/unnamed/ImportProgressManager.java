/*
 * Turns counts and byte totals from ImportProgressData into a single import-progress fraction. The
 * constructor picks the effective thresholds and limit by a device check. For every ResourceType
 * except the unspecified and unrecognized ones, it then seeds a zero processed count, a pace
 * tracker and an initial rate from the matching threshold level. getImportProcessingTask weighs
 * each resource node's items by that pace plus its rate, adds app-data work, and divides completed
 * work by total work. The app-data ratio moves from a time-and-metadata estimate while preparing
 * to byte-based download progress afterwards; atomics and concurrent maps hold the state shared
 * across calls.
 */
package unnamed;
import kotlin.LazyKt;
import kotlin.enums.EnumEntries;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ConcurrentHashMap;
import j$.util.concurrent.ConcurrentMap$_EL;
import j$.util.concurrent.atomic.DesugarAtomicReference;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Tracks import progress per resource and for app data.
 */
public final class ImportProgressManager {
    public static final GoogleClassNameLogger LOGGER = GoogleClassNameLogger.i("com/google/android/apps/restore/osmigration/controller/importcontroller/ImportProgressManager");
    public final OsMigrationConfig transferSnapshot;
    private final int totalApps;

    /**
     * Expected resources and those whose estimated count also includes extra items.
     */
    public final Set<ResourceType> resourceSet;
    public final Set<ResourceType> resourcesWithExtra;

    public final ProgressEstimationStatsTracker progressStats;

    public final double rate;
    private final long bucketCount;
    private final long bucketLength;
    private final long nonSamsungLimit;
    private final long samsungLimit;
    private final ThresholdConfig defaultThresholds;
    private final ThresholdConfig samsungThresholds;
    /**
     * Extra app-data work added to the total; completed work includes it only once every app is
     * done, so when positive it keeps progress below 1 until then.
     */
    public final double extraWork;
    public final double initialPace;
    public final double smoothing;
    public final long windowSize;
    public final double warmupFactor;
    public final double extraRate;
    public final long historyLength;
    public final boolean appDataEnabled;
    public final long minimumReadings;
    public final double factorOne;
    public final double factorTwo;
    public final double factorThree;
    public final double factorFour;
    public final boolean preferTimeline;
    public final long minBytes;
    public final long maxBytes;
    public final boolean enableTimeCheck;
    public final boolean trackAppData;
    public final double confidence;
    /**
     * Bytes per second used to turn appDataEstimatedBytes into an expected preparation time;
     * values below 1 count as 1.
     */
    public final long stableWindow;
    /**
     * Bytes per app-data item for the estimate-based item count; values below 1 count as 1.
     */
    private final long appDataDivisor;
    public final EventLogger eventLogger;

    /** Effective thresholds for Samsung when applicable, else default. */
    public final ThresholdConfig thresholds;

    /** Effective limit: Samsung limit on Samsung devices, else the default limit. */
    public final long limit;

    public AtomicLong receivedTotal = new AtomicLong(0L);
    public AtomicLong abandonedTotal = new AtomicLong(0L);
    public final AtomicReference pending = new AtomicReference<>(null);
    public AtomicLong processedTotal = new AtomicLong(0L);
    public final AtomicLong estimateTotal = new AtomicLong(0L);

    /**
     * Start of app-data preparation timing in System.nanoTime units; -1 until the first
     * preparation call sets it, and later calls leave it unchanged.
     */
    private final AtomicLong baselineStartNanos = new AtomicLong(-1L);
    /**
     * Received-byte count that post-preparation download progress is measured from; -1 means
     * unset. Each preparation call overwrites it, so it ends at the bytes seen on the last such
     * call.
     */
    public final AtomicLong baselineBytes = new AtomicLong(-1L);
    /**
     * Preparation-phase app-data ratio; once preparation ends, it is read as the hand-off point
     * that download progress builds on.
     */
    private final AtomicReference currentRatio = new AtomicReference<>(0.0);
    public final AtomicReference ratioAtHandOff = new AtomicReference<>(0.0);
    /**
     * Stored app-data item fraction, updated through MinimumOperator each time
     * getImportProcessingTask runs while apps are still outstanding.
     */
    private final AtomicReference appDataRatio = new AtomicReference<>(0.0);
    public final ThroughputTracker throughputTracker;
    /**
     * Pace tracker per ResourceType, seeded by the constructor and filled on demand by
     * getResourcePace.
     */
    private final ConcurrentHashMap resourcePaces = new ConcurrentHashMap();
    /**
     * Starts empty; holds one tracker per type requested through getResourceFallbackPace.
     */
    private final ConcurrentHashMap resourceFallbackPaces = new ConcurrentHashMap();
    /**
     * Float initial rate per type; getInitialRate falls back to thresholds.maxValue for types
     * missing here.
     */
    private final ConcurrentHashMap initialRates = new ConcurrentHashMap();
    /**
     * Integer processed-item count per type, starting at 0; getImportProcessingTask reads it and
     * treats a missing entry as 0.
     */
    public final ConcurrentHashMap processedCounts = new ConcurrentHashMap();
    private final Lazy lazyResources = LazyKt.lazy(new DispatchingSupplier(this, 12));

    public final AtomicBoolean started = new AtomicBoolean(false);
    public final ImportPaceTracker appDataPace;
    /**
     * Scales the time-based confidence in getAppDataPhaseRatio, so with no FCI metadata the
     * proposed preparation ratio approaches 0.9 but never reaches it.
     */
    private static final double APP_DATA_COMPLETION_PENDING_RATIO = 0.9;

    public ImportProgressManager(OsMigrationConfig transferSnapshot, int totalApps, Set<ResourceType> resourceSet, Set<ResourceType> resourcesWithExtra, CollectionUtils collectionUtils, ProgressEstimationStatsTracker progressStats, double rate, long bucketCount, long bucketLength, long nonSamsungLimit, long samsungLimit, ThresholdConfig defaultThresholds, ThresholdConfig samsungThresholds, double extraWork, double initialPace, double smoothing, long windowSize, double warmupFactor, double extraRate, long historyLength, boolean appDataEnabled, long minimumReadings, double factorOne, double factorTwo, double factorThree, double factorFour, boolean preferTimeline, long minBytes, long maxBytes, boolean enableTimeCheck, boolean trackAppData, double confidence, long stableWindow, long appDataDivisor, EventLogger eventLogger) {
        this.transferSnapshot = transferSnapshot;
        this.totalApps = totalApps;
        this.resourceSet = resourceSet;
        this.resourcesWithExtra = resourcesWithExtra;
        this.progressStats = progressStats;
        this.rate = rate;
        this.bucketCount = bucketCount;
        this.bucketLength = bucketLength;
        this.nonSamsungLimit = nonSamsungLimit;
        this.samsungLimit = samsungLimit;
        this.defaultThresholds = defaultThresholds;
        this.samsungThresholds = samsungThresholds;
        this.extraWork = extraWork;
        this.initialPace = initialPace;
        this.smoothing = smoothing;
        this.windowSize = windowSize;
        this.warmupFactor = warmupFactor;
        this.extraRate = extraRate;
        this.historyLength = historyLength;
        this.appDataEnabled = appDataEnabled;
        this.minimumReadings = minimumReadings;
        this.factorOne = factorOne;
        this.factorTwo = factorTwo;
        this.factorThree = factorThree;
        this.factorFour = factorFour;
        this.preferTimeline = preferTimeline;
        this.minBytes = minBytes;
        this.maxBytes = maxBytes;
        this.enableTimeCheck = enableTimeCheck;
        this.trackAppData = trackAppData;
        this.confidence = confidence;
        this.stableWindow = stableWindow;
        this.appDataDivisor = appDataDivisor;
        this.eventLogger = eventLogger;
        // Thresholds and limit use the same device check, so both always come from the same
        // variant.
        this.thresholds = RestoreSetupUtils.isSamsungDevice() ? samsungThresholds : defaultThresholds;
        this.limit = RestoreSetupUtils.isSamsungDevice() ? samsungLimit : nonSamsungLimit;
        // bucketCount is narrowed to int, and the tracker's clock starts at construction.
        this.throughputTracker = new ThroughputTracker((int) bucketCount, bucketLength, TimeUnit.SECONDS, System.nanoTime());
        // App data gets its own pace tracker, seeded from initialPace rather than from a threshold
        // level.
        this.appDataPace = new ImportPaceTracker(initialPace, smoothing, (int) windowSize, warmupFactor);
        ThresholdConfig thresholds = this.thresholds;
        Iterable levels = thresholds.levels;
        // Sized as Kotlin's associateBy does: capacity is derived from the level count, with a
        // floor of 16.
        Map levelsByType = new LinkedHashMap(RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(levels, 10)), 16));
        for (Object element : levels) {
            ThresholdLevel thresholdLevel = (ThresholdLevel) element;
            // A level's count field holds the ResourceType number; numbers with no constant are
            // filed under UNRECOGNIZED, and a later level with the same type replaces an earlier
            // one.
            ResourceType key = ResourceType.forNumber(thresholdLevel.count);
            Object type = key == null ? ResourceType.UNRECOGNIZED : key;
            levelsByType.put(type, element);
        }
        EnumEntries entries = ResourceTypeEntries.entries;
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            ResourceType resourceType = (ResourceType) iterator.next();
            // The two placeholder types get no entries, so getResourcePace and getInitialRate
            // reach their fallbacks for them.
            if (resourceType != ResourceType.RESOURCE_TYPE_UNSPECIFIED && resourceType != ResourceType.UNRECOGNIZED) {
                processedCounts.put(resourceType, 0);
                ThresholdLevel level = (ThresholdLevel) levelsByType.get(resourceType);
                // With a level, weight seeds the pace and threshold seeds the rate; without one,
                // thresholds.minValue and thresholds.maxValue are used.
                float initial = level != null ? level.weight : thresholds.minValue;
                float max = level != null ? level.threshold : thresholds.maxValue;
                resourcePaces.put(resourceType, new ImportPaceTracker(initial, this.smoothing, (int) this.windowSize, this.warmupFactor));
                initialRates.put(resourceType, max);
            }
        }
    }

    /**
     * True only when app data is tracked and has a positive byte estimate, and it also shows some
     * activity: preparing, metadata received or discovered, or a preparation ratio already above
     * 0.
     */
    public final boolean hasAppDataProgress(ImportProgressData progress) {
        return this.trackAppData && progress.appDataEstimatedBytes > 0L && (progress.isAppDataPreparing || progress.appDataFciMetadataReceivedCount > 0L || progress.appDataFciMetadataDiscoveredBytes > 0L || ((Number) this.currentRatio.get()).doubleValue() > 0.0);
    }

    /**
     * Returns 0 without app-data progress and 1 once no apps are outstanding. Otherwise it
     * computes the preparation ratio while preparing and the hand-off blend afterwards; phase is
     * used only for logging.
     */
    public final double getAppDataPhaseRatio(ImportProgressData progress, long estimatedBytes) {
        ImportPhase phase = ImportPhase.PREPARATION;
        if (!hasAppDataProgress(progress)) return 0.0;
        if (progress.appDataOutstandingCount == 0) return 1.0;
        double ratio;
        if (!progress.isAppDataPreparing) {
            // currentRatio is not updated on this path, so the last preparation value serves as
            // the fixed hand-off point.
            Double handOffRatio = (Double) this.currentRatio.get();
            ratio = blendHandOffRatio(handOffRatio, progress, estimatedBytes);
            ((LogBuilder) ((LogBuilder) ((LogBuilder) LOGGER.c()).g(30, TimeUnit.SECONDS)).i(phase).l("com/google/android/apps/restore/osmigration/controller/importcontroller/ImportProgressManager", "getAppDataPhaseRatio", 726, "ImportProgressManager.kt")).T("AppData %s ratio after preparation: ratio=%f ratioAtHandOff=%f baselineReceivedBytes=%d totalReceivedBytes=%d totalAbandonedBytes=%d stableDenominatorEstimatedBytes=%d", phase, Double.valueOf(ratio), handOffRatio, Long.valueOf(this.baselineBytes.get()), progress.totalReceivedBytes, progress.totalAbandonedBytes, estimatedBytes);
        } else {
            long nanoTime = System.nanoTime();
            // Only the first preparation call sets the start time.
            this.baselineStartNanos.compareAndSet(-1L, nanoTime);
            this.baselineBytes.set(progress.totalReceivedBytes);
            double elapsedSeconds = ((double) Math.max(0L, nanoTime - this.baselineStartNanos.get())) / 1.0E9d;
            // Example: 1,000,000 estimated bytes at a stableWindow of 10,000 gives 100 expected
            // seconds; small estimates are raised to 1 second.
            double expectedSeconds = Math.max(1.0d, ((double) progress.appDataEstimatedBytes) / ((double) RangesKt.coerceAtLeast(this.stableWindow, 1L)));
            // Rises from 0 toward 1 with elapsed time; when elapsed equals expected, it is about
            // 0.632.
            double progressConfidence = 1.0d - Math.exp(-(elapsedSeconds / expectedSeconds));
            double fciRatio = fciMetadataRatio(progress);
            double timeWeight = progressConfidence * APP_DATA_COMPLETION_PENDING_RATIO;
            // With confidence 0.632, timeWeight is 0.569, and an fciRatio of 0.5 gives 0.569 +
            // 0.431 × 0.5 ≈ 0.785. That value goes to FloorOperator before the result is clamped
            // to 0..1.
            Object updated = DesugarAtomicReference.updateAndGet(this.currentRatio, new FloorOperator(timeWeight + (1.0d - timeWeight) * fciRatio));
            ratio = RangesKt.coerceIn(((Number) updated).doubleValue(), 0.0d, 1.0d);
        }
        return ratio;
    }

    /**
     * Example: 10 apps with 4 outstanding gives 6 apps done, and 50 imported files raise done to
     * 50. 2,000,000 estimated bytes over a divisor of 10,000 gives 200 estimate-based items. When
     * not preparing, with 120 metadata items received, the estimate is 120.
     */
    public final AppDataItemCounts getAppDataItemCounts(ImportProgressData progress) {
        int outstandingCount = progress.appDataOutstandingCount;
        int totalApps = this.totalApps;
        int appsReceived = RangesKt.coerceAtLeast(totalApps - outstandingCount, 0);
        long fileCount = Math.max(progress.appDataImportedFilesCount, appsReceived);
        long estimateBasedCount = Math.max(totalApps, progress.appDataEstimatedBytes / RangesKt.coerceAtLeast(this.appDataDivisor, 1L));
        // While preparing or before any metadata arrives, this is the larger of the byte-based
        // estimate and the received metadata count; afterwards it is the received metadata count
        // alone.
        long estimatedBytes = (progress.isAppDataPreparing || progress.appDataFciMetadataReceivedCount <= 0) ? Math.max(estimateBasedCount, progress.appDataFciMetadataReceivedCount) : progress.appDataFciMetadataReceivedCount;
        // Never below the done count or 1, so the done/estimated fraction stays at most 1 and
        // never divides by 0.
        long estimatedCount = Math.max(estimatedBytes, Math.max(fileCount, 1L));
        return new AppDataItemCounts(fileCount, estimatedCount, estimateBasedCount);
    }

    public static final double fciMetadataRatio(ImportProgressData progress) {
        // 0 when either byte count is not positive, which also keeps the division defined.
        if (progress.appDataFciMetadataDiscoveredBytes <= 0 || progress.appDataEstimatedBytes <= 0) return 0.0;
        return RangesKt.coerceIn(((double) progress.appDataFciMetadataDiscoveredBytes) / ((double) progress.appDataEstimatedBytes), 0.0, 1.0);
    }

    /**
     * Example: hand-off 0.8, baseline 1,000, received 1,500, estimate 3,000 and nothing abandoned
     * give a denominator of 2,000 and download progress of 0.25, so the result is 0.8 + 0.2 × 0.25
     * = 0.85.
     */
    public final double blendHandOffRatio(double handOffRatio, ImportProgressData progress, long estimatedBytes) {
        long totalReceivedBytes = progress.totalReceivedBytes;
        // If no preparation call set a baseline, the current bytes become the baseline, so
        // download progress starts at 0.
        this.baselineBytes.compareAndSet(-1L, totalReceivedBytes);
        long baseline = RangesKt.coerceAtLeast(this.baselineBytes.get(), 0L);
        double receivedSinceBaseline = (double) (totalReceivedBytes - baseline);
        // Abandoned bytes shrink the remaining work; the floor of 1 avoids dividing by zero when
        // the baseline meets or passes the estimate.
        double denominator = (double) Math.max(1L, Math.max(0L, estimatedBytes - progress.totalAbandonedBytes) - baseline);
        double downloadProgress = receivedSinceBaseline / denominator;
        double blendedProgress = RangesKt.coerceIn(downloadProgress, 0.0, 1.0);
        double clampedHandOff = RangesKt.coerceIn(handOffRatio, 0.0, 1.0);
        return RangesKt.coerceIn(clampedHandOff + ((1.0d - clampedHandOff) * blendedProgress), 0.0, 1.0);
    }

    /**
     * computeIfAbsent on the ConcurrentHashMap stores at most one tracker per type, building one
     * through the callback only for types the constructor did not seed.
     */
    public final ImportPaceTracker getResourcePace(ResourceType type) {
        AppListsCallbacks appListsCallbacks = new AppListsCallbacks(this, 14);
        DelegatingFunction delegatingFunction = new DelegatingFunction(appListsCallbacks, 4);
        Object computeIfAbsent = ConcurrentMap$_EL.computeIfAbsent(this.resourcePaces, type, delegatingFunction);
        return (ImportPaceTracker) computeIfAbsent;
    }

    /**
     * The per-type pace trackers under the name ImportTargetTimingRecorder reads; it merges each
     * measured resource import into them (guess: the seeded map, resourcePaces).
     */
    public final ConcurrentHashMap getResourceImportDurations() {
        return this.resourcePaces;
    }

    /**
     * Same lazy pattern as getResourcePace, but on a map that starts empty, so each type's
     * fallback tracker is built on its first request.
     */
    public final ImportPaceTracker getResourceFallbackPace(ResourceType type) {
        AppListsCallbacks appListsCallbacks = new AppListsCallbacks(this, 13);
        DelegatingFunction delegatingFunction = new DelegatingFunction(appListsCallbacks, 3);
        Object computeIfAbsent = ConcurrentMap$_EL.computeIfAbsent(this.resourceFallbackPaces, type, delegatingFunction);
        return (ImportPaceTracker) computeIfAbsent;
    }

    public final float getInitialRate(ResourceType type) {
        Float f = (Float) this.initialRates.get(type);
        // Missing types fall back to thresholds.maxValue, the same default the constructor uses
        // for types without a level.
        return f != null ? f.floatValue() : this.thresholds.maxValue;
    }

    /**
     * Each resource node contributes total items × pace + rate as its total work. Its completed
     * work is processed × pace until the node has a status, then its full total, so the rate is
     * credited only at completion. App data adds its own share, and the result is completed work
     * over total work, capped at 1.
     */
    public final float getImportProcessingTask(ImportProgressData progress) {
        double totalTasks = 0.0;
        double completedTasks = 0.0;
        for (ResourceNode resource : this.transferSnapshot.getResourceNodes()) {
            ResourceType type = resource.getResourceType();
            double pace = getResourcePace(type).initialPace;
            double rate = getInitialRate(type);
            Integer it = (Integer) this.processedCounts.get(type);
            int processed = it != null ? it.intValue() : 0;
            // Estimated items: depth when positive, else endOffset plus minOffset for types in
            // resourcesWithExtra, else endOffset.
            long estimated = resource.depth > 0 ? resource.depth : this.resourcesWithExtra.contains(type) ? resource.endOffset + resource.minOffset : resource.endOffset;
            ((LogBuilder) ((LogBuilder) LOGGER.c()).g(30, TimeUnit.SECONDS).l("com/google/android/apps/restore/osmigration/controller/importcontroller/ImportProgressManager", "getImportProcessingTask", 1099, "ImportProgressManager.kt")).P("Computing pTask for resource:%s. Processed items count is:%d. Total estimated count was:%d", type.name(), processed, estimated);
            if (estimated < (long) processed) ((LogBuilder) ((LogBuilder) LOGGER.c()).g(30, TimeUnit.SECONDS).l("com/google/android/apps/restore/osmigration/controller/importcontroller/ImportProgressManager", "getImportProcessingTask", 1110, "ImportProgressManager.kt")).y("Received more data than anticipated for resource=%s!", type.name());
            // With a status, the imported item count is used; otherwise the estimate is raised to
            // the processed count. Example: pace 2, rate 5, estimate 100 and 40 processed with no
            // status give full work 205 and done work 80.
            double totalForType = resource.hasStatus() ? (double) resource.importResult.getItemCount() : (double) Math.max(estimated, processed);
            double pFull = totalForType * pace + rate;
            double pTask = processed * pace;
            totalTasks += pFull;
            completedTasks += resource.hasStatus() ? pFull : pTask;
            ((LogBuilder) ((LogBuilder) LOGGER.c()).g(30, TimeUnit.SECONDS).l("com/google/android/apps/restore/osmigration/controller/importcontroller/ImportProgressManager", "getImportProcessingTask", 1138, "ImportProgressManager.kt")).P("Total work for resource=%s is %f. Completed work for Resource is %f", type.name(), pFull, pTask);
        }
        double appDataTotalWork;
        double appDataCompletedWork;
        int completed = this.totalApps - progress.appDataOutstandingCount;
        double appDataPace = this.appDataPace.initialPace;
        if (this.trackAppData) {
            AppDataItemCounts appDataItemCounts = getAppDataItemCounts(progress);
            long appDataCompletedCount = appDataItemCounts.doneItems;
            long appDataTotalCount = appDataItemCounts.estimatedItems;
            long appDataInitialCount = appDataItemCounts.initialEstimatedItems;
            ((LogBuilder) ((LogBuilder) LOGGER.c()).g(30, TimeUnit.SECONDS).l("com/google/android/apps/restore/osmigration/controller/importcontroller/ImportProgressManager", "getImportProcessingTask", 1161, "ImportProgressManager.kt")).R("Calculating pTask for app data. Imported items count is %d. Estimated items count is %d. Initial estimated items count is %d (doneApps=%d, totalApps=%d)", appDataCompletedCount, appDataTotalCount, appDataInitialCount, completed, this.totalApps);
            // Total app-data work uses the initial estimate-based count, so the denominator does
            // not move as item estimates change; extraWork is added on top.
            double appDataTotalWork2 = ((double) appDataInitialCount) * appDataPace;
            double appDataCompletedWork2 = appDataTotalWork2 + this.extraWork;
            appDataTotalWork = totalTasks + appDataCompletedWork2;
            // Until all apps finish, completed work is the stored fraction times the base work,
            // without extraWork; at completion, the full amount including extraWork counts.
            if (completed != this.totalApps) {
                double fraction = RangesKt.coerceIn(((double) appDataCompletedCount) / ((double) appDataTotalCount), 0.0, 1.0);
                Double updated = (Double) DesugarAtomicReference.updateAndGet(this.appDataRatio, new MinimumOperator(fraction));
                appDataCompletedWork = updated * appDataTotalWork2;
            } else {
                appDataCompletedWork = appDataCompletedWork2;
            }
            appDataCompletedWork = completedTasks + appDataCompletedWork;
        } else {
            ((LogBuilder) ((LogBuilder) LOGGER.c()).g(30, TimeUnit.SECONDS).l("com/google/android/apps/restore/osmigration/controller/importcontroller/ImportProgressManager", "getImportProcessingTask", 1193, "ImportProgressManager.kt")).B("Calculating pTask for app data. Completed apps count is %d. Total apps count is %d", completed, this.totalApps);
            // Without item tracking, each app counts as one unit of pace, and extraWork is
            // credited only when every app is done.
            double appDataCompletedWork3 = ((double) this.totalApps) * appDataPace + this.extraWork;
            appDataTotalWork = totalTasks + appDataCompletedWork3;
            appDataCompletedWork = completed != this.totalApps ? completedTasks + (((double) completed) * appDataPace) : completedTasks + appDataCompletedWork3;
        }
        ((LogBuilder) ((LogBuilder) LOGGER.c()).g(30, TimeUnit.SECONDS).l("com/google/android/apps/restore/osmigration/controller/importcontroller/ImportProgressManager", "getImportProcessingTask", 1213, "ImportProgressManager.kt")).aa(appDataTotalWork, appDataCompletedWork);
        // Returns 0 when there is no work at all; any overshoot is capped at 1.
        return appDataTotalWork > 0.0 ? RangesKt.coerceAtMost((float) (appDataCompletedWork / appDataTotalWork), 1.0f) : 0.0f;
    }

    /**
     * Built on the first call by the lazy supplier and cached for later calls.
     */
    public final List getResources() {
        return (List) this.lazyResources.getValue();
    }
}
