/*
 * Rewrites the apps section of an iOS device-to-device RestoreSummary so that each app status
 * entry carries the file identifier found for it in the pending restore plan. apply first requires
 * the shared D2dMigrateState to be in the restore flow. When the summary's mode map has the apps
 * entry, apply flattens the items of every pending session in migration plan A, keeps the
 * data-chunk snapshots and maps each snapshot's reason to its chunk's FileIdentifier. Status
 * messages whose appId matches a key get that identifier, the list is sorted, and a new summary is
 * built through nested builders around the replaced list.
 */
package unnamed;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class IosAppsSummaryFilter implements Transformer {
    /**
     * Read on every apply call, both for the restore-flow flag and for migration plan A; the
     * filter holds no other state.
     */
    public final D2dMigrateState restoreState;

    public IosAppsSummaryFilter(D2dMigrateState restoreState) {
        this.restoreState = restoreState;
    }

    @Override
    public final Object apply(Object obj) {
        ProtoList status;

        Map fileNames;
        RestoreSummary summary = (RestoreSummary) obj;
        D2dMigrateState state = this.restoreState;
        // The flag is checked before the apps key, so a summary without apps still throws when the
        // state is not in the restore flow.
        if (!state.isRestoreFlowFlag()) {
            throw new IllegalArgumentException("This method is only for iOS D2D restore.");
        }
        Map detailsMap = DesugarCollections.unmodifiableMap(summary.mode);
        // Key 5 holds the apps details.
        Integer TYPE_APPS = 5;
        // Without the apps entry, the same summary instance is returned untouched.
        if (detailsMap.containsKey(TYPE_APPS)) {
            Object appsDetailsObj = DesugarCollections.unmodifiableMap(summary.mode).get(TYPE_APPS);
            // containsKey alone does not rule out a key mapped to null, so a null value is
            // rejected here instead of passing into the cast below.
            if (appsDetailsObj == null) {
                throw new NullPointerException("Have checked that the key TYPE_APPS  exists, but it is null");
            }
            RestoreDetails appsDetails = (RestoreDetails) appsDetailsObj;
            RestoreStatusProto migrationPlanA = state.getMigrationPlanA();
            // A missing plan or pending list yields the empty lookup map; the entries are then
            // still rebuilt and sorted, just with no identifiers attached.
            if (migrationPlanA == null || (status = migrationPlanA.pending) == null) {

                fileNames = EmptyMap.INSTANCE;

            } else {

                // Session order, and item order within each session, are kept, which decides which
                // snapshot wins when reasons repeat below.
                Iterable iterable = CollectionUtils2.asIterable(status);
                ArrayList arrayList = new ArrayList();
                for (RestoreSessionProto session : (Iterable<RestoreSessionProto>) iterable) {
                    ProtoList items = session.items;
                    CollectionUtils2.addAll(arrayList, items);
                }
                // Only snapshots whose payload case is 104 carry a data chunk.
                ArrayList arrayList2 = new ArrayList();
                for (Object obj2 : arrayList) {
                    if (((TransportSnapshot) obj2).state == 104) {
                        arrayList2.add(obj2);
                    }
                }
                ArrayList arrayList3 = arrayList2;
                int N = CollectionUtils2.mapCapacity(CollectionUtils2.collectionSizeOrDefault(arrayList3, 10));
                // The initial capacity only affects resizing, never the map's contents.
                LinkedHashMap linkedHashMap = new LinkedHashMap(StringUtils2.coerceAtLeast(N, 16));
                for (Object obj3 : arrayList3) {
                    TransportSnapshot snapshot = (TransportSnapshot) obj3;
                    String str = snapshot.reason;
                    // Every snapshot here already passed the 104 filter, so the chunk's own
                    // payload is always the one read.
                    FileIdentifier fileIdentifier = (snapshot.state == 104 ? (DataChunk) snapshot.payload : DataChunk.DEFAULT_INSTANCE).payload;
                    Pair2 pair2 = new Pair2(str, fileIdentifier);
                    // A repeated reason overwrites the earlier identifier, so the last snapshot
                    // with that reason wins while the key keeps its first insertion position.
                    linkedHashMap.put(pair2.first, pair2.second);
                }
                fileNames = linkedHashMap;
            }
            // If the apps details do not hold a status list (flags other than 5), the default
            // instance's entries are used.
            RestoreStatusListMessage details = (appsDetails.flags == 5 ? (RestoreStatusListMessage) appsDetails.details : RestoreStatusListMessage.DEFAULT_INSTANCE);

            Iterable iterable2 = details.entries;
            Collection arrayList4 = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(iterable2, 10));
            for (RestoreStatusMessage restoreStatusMessage : (Iterable<RestoreStatusMessage>) iterable2) {
                // Entries with no matching appId are added unchanged.
                Object obj5 = fileNames.get(restoreStatusMessage.appId);
                if (obj5 != null) {
                    // The matched identifier is written to both payload and originalPayload on a
                    // builder, and the rebuilt message replaces the original in the output list.
                    Object obj6 = restoreStatusMessage.toBuilder();
                    ((MessageBuilder) obj6).copyOnWrite();
                    ((RestoreStatusMessage) ((MessageBuilder) obj6).instance).payload = (FileIdentifier) obj5;
                    ((MessageBuilder) obj6).copyOnWrite();
                    ((RestoreStatusMessage) ((MessageBuilder) obj6).instance).originalPayload = (FileIdentifier) obj5;
                    Object p = ((MessageBuilder) obj6).build();
                    restoreStatusMessage = (RestoreStatusMessage) p;
                }
                arrayList4.add(restoreStatusMessage);
            }
            // The sorted copy, not the input order, is what ends up in the summary.
            List sortedMessages = CollectionUtils2.sortedWith((Iterable) arrayList4, new KeyedComparator(4));
            Object detailsBuilder = summary.toBuilder();
            MigrationDataUtil.getModeMap(detailsBuilder);
            Object builder = appsDetails.toBuilder();
            // The list builder starts from the apps details' current list, so fields other than
            // entries carry over.
            Object listBuilder = (((RestoreDetails) ((MessageBuilder) builder).instance).flags == 5 ? (RestoreStatusListMessage) ((RestoreDetails) ((MessageBuilder) builder).instance).details : RestoreStatusListMessage.DEFAULT_INSTANCE).toBuilder();
            Collection<RestoreStatusMessage> messages = sortedMessages;

            MigrationDataUtil.getEntries(listBuilder);

            ((MessageBuilder) listBuilder).copyOnWrite();
            ((RestoreStatusListMessage) ((MessageBuilder) listBuilder).instance).entries = EmptyProtoList.INSTANCE;

            MigrationDataUtil.getEntries(listBuilder);

            // Entries were cleared to the empty list just before this, so the result holds exactly
            // the processed messages rather than the old entries plus the new ones.
            MigrationDataUtil.addAllEntries(messages, listBuilder);

            // Rebuilt innermost first: the list goes into the apps details, those replace mode 5
            // in the summary builder, and the summary is built last.
            MigrationDataUtil.setStatusList(MigrationDataUtil.buildStatusList(listBuilder), builder);
            ((MessageBuilder) detailsBuilder).putMode(5, MigrationDataUtil.buildDetails(builder));
            return (RestoreSummary) MigrationDataUtil.buildSummary(detailsBuilder);
        }
        return summary;
    }
}
