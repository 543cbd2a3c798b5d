/*
 * Turns per-resource transfer results into item counts for a summary. resourceResultCountsFor
 * picks the first result of a data class that matches a resource type and hands it to countsFor.
 * countsFor sums fields of the UsageStats2 values into a ResourceResultCounts. The constructor
 * also keeps the context, package manager, consent store, the shared BackupState instance and a
 * fixed map from result code to an integer.
 */
package unnamed;
import kotlin.collections.MapsKt;
import kotlin.Pair;

import android.content.Context;
import android.content.pm.PackageManager;

import kotlin.collections.CollectionsKt;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;

public final class OsMigrationTransferSummaryWrapper {
    public static final FormattedLogger LOGGER = FormattedLogger.forClassName("com/google/android/apps/pixelmigrate/migrate/service/osmigration/OsMigrationTransferSummarySharedPreferencesWrapper");
    public final Context context;
    public final PackageManager packageManager;
    public final Map resultCodeMap;
    public final ConsentStateStore settingsStore;
    public final BackupState sharedPreferencesWrapper;
    // guess: invented key, off by default: whether the user picked the apps to install, so the
    // summary counts the selected user-selectable apps.
    private static final Flag<Boolean> appsSelectionEnabled = new Flag<>("os_migration_apps_selection_enabled", false);
    /** Whether the transfer let the user select the apps (the summary then counts the selected ones). */
    public final FeatureGate appsSelectionSetting = new FeatureGate(appsSelectionEnabled::get, null);

    public OsMigrationTransferSummaryWrapper(Context context, ScheduledExecutorService scheduledExecutorService, PackageManager packageManager, ConsentStateStore consentRepositoryState) {
        // Called only to fail fast with a NullPointerException when the executor is null.
        scheduledExecutorService.getClass();
        this.context = context;
        this.packageManager = packageManager;
        this.settingsStore = consentRepositoryState;
        BackupState backupState = BackupState.getInstance(context, scheduledExecutorService);
        backupState.getClass();
        this.sharedPreferencesWrapper = backupState;
        // Only these three result codes have entries; a lookup of any other ResultCode returns
        // null.
        this.resultCodeMap = MapsKt.mapOf(new Pair[] {
                new Pair(ResultCode.RESULT_SUCCESS, 3),
                new Pair(ResultCode.RESULT_FAILED, 4),
                new Pair(ResultCode.RESULT_PARTIAL_SUCCESS, 2)});
    }

    /**
     * Sums three fields of one result; countsFor uses this sum as the transferrable count and adds
     * duration to it for the all-items count.
     */
    private static final long totalBytes(UsageStats2 result) {
        return result.startMillis + result.lastUpdate + result.offset;
    }

    public final ResourceResultCounts resourceResultCountsFor(DataClassResult setupCompleteAttrs, ResourceType resourceType) {
        Iterable results = setupCompleteAttrs.resourceResults;
        results.getClass();
        Object match = null;
        for (Object candidate : results) {
            // A kind with no matching enum constant is treated as UNRECOGNIZED, so a request for
            // UNRECOGNIZED matches such results.
            ResourceType candidateType = ResourceType.forNumber(((UsageStats2) candidate).kind);
            if (candidateType == null) {
                candidateType = ResourceType.UNRECOGNIZED;
            }
            if (candidateType == resourceType) {
                match = candidate;
                break;
            }
        }
        UsageStats2 result = (UsageStats2) match;
        if (result == null) {
            LogApi log = (LogApi) LOGGER.atError()
                    .withSource("com/google/android/apps/pixelmigrate/migrate/service/osmigration/OsMigrationTransferSummarySharedPreferencesWrapper",
                    "resourceResultCountsFor$<anonymous>", 245, "OsMigrationTransferSummarySharedPreferencesWrapper.kt");
            DataClassType dataClass = DataClassType.forNumber(setupCompleteAttrs.dataClass);
            log.logWithArgs("resourceResultCountsFor returning (0, 0) for dataClass: %s, resourceType: %s",
                    (dataClass == null ? DataClassType.UNRECOGNIZED : dataClass).name(), resourceType.name());
            // A missing resource type is not an error to the caller: it gets zero counts, and only
            // the log records which data class and type were asked for.
            return new ResourceResultCounts(0, 0, 0);
        }
        return countsFor(CollectionsKt.listOf(result));
    }

    /**
     * Example with one result where startMillis=5, lastUpdate=2, offset=1 and duration=3:
     * transferred is 5, transferrable is 5+2+1=8, all items is 8+3=11, and total items is 11 when
     * countAllItems is on and 8 otherwise. An empty collection gives all zeros.
     */
    public final ResourceResultCounts countsFor(Collection collection) {
        int totalItems;
        Iterator it2 = collection.iterator();
        long startMillis = 0;
        while (it2.hasNext()) {
            startMillis += ((UsageStats2) it2.next()).startMillis;
        }
        // Sums are kept in long and then cast, so a total above Integer.MAX_VALUE keeps only its
        // low 32 bits.
        int transferred = (int) startMillis;
        Iterator it3 = collection.iterator();
        long lastUpdate = 0;
        while (it3.hasNext()) {
            UsageStats2 result = (UsageStats2) it3.next();
            lastUpdate += totalBytes(result) + result.duration;
        }
        int allItems = (int) lastUpdate;
        Iterator it4 = collection.iterator();
        long total = 0;
        while (it4.hasNext()) {
            total += totalBytes((UsageStats2) it4.next());
        }
        int transferrable = (int) total;
        if (!TransferSummaryFlags.countAllItems()) {
            totalItems = transferrable;
        } else {
            totalItems = allItems;
        }
        return new ResourceResultCounts(totalItems, transferred, transferrable);
    }
}
