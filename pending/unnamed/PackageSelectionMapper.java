/*
 * Rewrites a RestoreSummary with the app-restore outcome held in the activity's restore state.
 * apply splits the state's app items into selected (true) and unselected (false) entries in map
 * order and derives the result and counts. It builds one status per app, flagged selected or not,
 * and adds statuses for pending items. The resulting details are stored as message field 5 of the
 * summary. ApplyRestoreTask creates the mapper and passes it to the event sink's updateSummary.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PackageSelectionMapper implements Transformer {
    public final ApplyRestoreTask task;

    public PackageSelectionMapper(ApplyRestoreTask task) {
        this.task = task;
    }

    @Override
    public final Object apply(Object obj) {
        MessageBuilder builder = ((RestoreSummary) obj).toBuilder();
        // Read when apply runs, through the task's activity, so it reflects the state at that
        // moment.
        SettingsManager restoreState = this.task.activity.restoreState;
        restoreState.getClass();
        SelectionMap appItems = restoreState.getAppItems();
        List list = restoreState.pendingItems;
        // A null pending list is treated as empty, so the counts and loops below still work.
        if (list == null) {
            list = EmptyItemList.INSTANCE;
        }
        appItems.getClass();
        Set<Map.Entry> entrySet = (Set<Map.Entry>) appItems.entrySet();
        Map linkedHashMap = new LinkedHashMap();
        for (Map.Entry entry : entrySet) {
            Object value = entry.getValue();
            // A null value throws NullPointerException here, before it is unboxed.
            value.getClass();
            boolean booleanValue = ((Boolean) value).booleanValue();
            if (booleanValue) {
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
        }
        Set<Map.Entry> entrySet2 = (Set<Map.Entry>) linkedHashMap.entrySet();
        // Keys of the selected entries cast to AppDetails; the LinkedHashMap keeps the order of
        // appItems.
        ArrayList arrayList = new ArrayList<>(linkedHashMap.size());
        for (Map.Entry entry2 : entrySet2) {
            arrayList.add((AppDetails) entry2.getKey());
        }
        Set<Map.Entry> entrySet3 = (Set<Map.Entry>) appItems.entrySet();
        Map linkedHashMap2 = new LinkedHashMap();
        for (Map.Entry entry3 : entrySet3) {
            boolean booleanValue2 = ((Boolean) entry3.getValue()).booleanValue();
            if (!booleanValue2) {
                linkedHashMap2.put(entry3.getKey(), entry3.getValue());
            }
        }
        Set<Map.Entry> entrySet4 = (Set<Map.Entry>) linkedHashMap2.entrySet();
        ArrayList arrayList2 = new ArrayList<>(linkedHashMap2.size());
        for (Map.Entry entry4 : entrySet4) {
            arrayList2.add((AppDetails) entry4.getKey());
        }
        // The total counts pending items plus selected apps, while success counts only selected
        // apps, so any pending item rules out RESULT_SUCCESS.
        int size = list.size() + arrayList.size();
        int size2 = arrayList.size();
        boolean allSkipped = true;
        // Skipped means a non-empty item map in which every entry is unselected; an empty map is
        // never skipped.
        if (appItems.size() == 0 || arrayList2.size() != appItems.size()) {
            allSkipped = false;
        }
        MessageBuilder detailsBuilder = RestoreDetails.defaultInstance.newBuilder();
        detailsBuilder.getClass();
        // Examples: 3 apps all false gives SKIPPED even with pending items; 2 selected and 0
        // pending gives 2 of 2, SUCCESS; 2 selected and 1 pending gives 2 of 3, PARTIAL_SUCCESS;
        // an empty map with 1 pending gives 0 of 1, FAILED.
        MigrationDataUtil.setResult(allSkipped ? RestoreResult.RESULT_SKIPPED
                : size2 == size ? RestoreResult.RESULT_SUCCESS
                : size2 > 0 ? RestoreResult.RESULT_PARTIAL_SUCCESS : RestoreResult.RESULT_FAILED, detailsBuilder);
        MigrationDataUtil.setTotalCount(size, detailsBuilder);
        // The attempted count is set to the same total as the total count.
        MigrationDataUtil.setAttemptedCount(size, detailsBuilder);
        MigrationDataUtil.setSuccessCount(size2, detailsBuilder);
        MessageBuilder listBuilder = RestoreStatusListMessage.DEFAULT_INSTANCE.newBuilder();
        listBuilder.getClass();
        // The size is only a capacity hint; each status built in this loop is marked selected.
        Collection arrayList3 = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            AppDetails appDetails = (AppDetails) it.next();
            appDetails.getClass();
            MessageBuilder statusBuilder = MigrateHelpers.toRestoreStatus(appDetails).toBuilder();
            // copyOnWrite comes before touching instance, so the builder writes to its own copy of
            // the message.
            statusBuilder.copyOnWrite();
            RestoreStatusMessage restoreStatusMessage = (RestoreStatusMessage) statusBuilder.instance;
            restoreStatusMessage.selected = true;
            arrayList3.add((RestoreStatusMessage) statusBuilder.build());
        }
        List restoredStatuses = CollectionUtils2.toList(arrayList3);
        Collection arrayList4 = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(arrayList2, 10));
        Iterator it2 = arrayList2.iterator();
        while (it2.hasNext()) {
            AppDetails appDetails2 = (AppDetails) it2.next();
            appDetails2.getClass();
            MessageBuilder statusBuilder2 = MigrateHelpers.toRestoreStatus(appDetails2).toBuilder();
            statusBuilder2.copyOnWrite();
            RestoreStatusMessage restoreStatusMessage2 = (RestoreStatusMessage) statusBuilder2.instance;
            restoreStatusMessage2.selected = false;
            arrayList4.add((RestoreStatusMessage) statusBuilder2.build());
        }
        // Selected statuses come first, then unselected ones, before the sort below reorders the
        // combined list.
        List allStatuses = CollectionUtils2.plus(restoredStatuses, CollectionUtils2.toList(arrayList4));
        MigrationDataUtil.ensureRestoredAppsMutable(listBuilder);
        // Comparator kind 1 delegates to D2dFlowResult.compareNullable.
        List sortedStatuses = CollectionUtils2.sortedWith(allStatuses, new KeyedComparator(1));
        MigrationDataUtil.addAllRestoredApps(sortedStatuses, listBuilder);
        MigrationDataUtil.ensurePendingAppsMutable(listBuilder);
        // Pending items become statuses without any selected flag being written, and are sorted
        // with comparator kind 0.
        Collection arrayList5 = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(list, 10));
        Iterator it3 = list.iterator();
        while (it3.hasNext()) {
            AppDetails appDetails3 = (AppDetails) it3.next();
            appDetails3.getClass();
            arrayList5.add(MigrateHelpers.toRestoreStatus(appDetails3));
        }
        List sortedPending = CollectionUtils2.sortedWith(CollectionUtils2.toList(arrayList5), new KeyedComparator(0));
        MigrationDataUtil.addAllPendingApps(sortedPending, listBuilder);
        MigrationDataUtil.setAppList(MigrationDataUtil.buildAppList(listBuilder), detailsBuilder);
        // Only field 5 is written here; the rest comes from the incoming summary through
        // toBuilder.
        builder.setMessageField(5, MigrationDataUtil.buildDetails(detailsBuilder));
        return (RestoreSummary) builder.build();
    }
}
