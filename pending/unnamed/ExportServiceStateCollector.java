/*
 * Reacts to each ExportServiceState by updating fields on ExportServicePeer and pushing the
 * matching UI state. A start state broadcasts to the eSIM source service and moves the UI to
 * indexing. Launch params are stored. Exported data is summarised into per-type items and app data
 * items before the data selector is shown. A copy result becomes a result, error or no-connection
 * screen, and an eSIM QR state builds the final state with or without the eSIM intent. The data
 * selector reads exportParams.displayInfo, which only the SetLaunchParamsState branch here
 * assigns.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.ClipData;
import android.content.Intent;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;

import com.google.android.apps.restore.osmigration.export.ExportService;
import com.google.android.gms.quickstart.XosLaunchParameters;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ExportServiceStateCollector implements sya {
    final ExportServicePeer peer;

    public ExportServiceStateCollector(ExportServicePeer exportServicePeer) {
        this.peer = exportServicePeer;
    }

    @Override
    public final Object a(Object obj, smp continuation) {
        ExportServiceState exportServiceState = (ExportServiceState) obj;
        LevelLogger log = ExportServicePeer.logger;
        ((LogApi) log.c().k("com/google/android/apps/restore/osmigration/export/ExportServicePeer", "handleExportState", 337, "ExportServicePeer.kt")).x("handleExportState: %s", exportServiceState);
        if (exportServiceState instanceof StartServiceState) {
            XosLaunchParameters xosLaunchParameters = this.peer.launchParameters;
            // Without launch parameters the broadcast is skipped and only a log line is written,
            // but the state still moves on to indexing.
            if (xosLaunchParameters != null) {
                ExportService exportService = this.peer.service;
                // The broadcast is limited to the com.google.android.gms package. It carries the
                // launch parameters' d and c under auth_key and session_id, plus this export's
                // session id.
                Intent intent = new Intent("com.google.android.gms.esim.ACTION_START_SOURCE_D2D_SERVICE").setPackage("com.google.android.gms");
                Intent putExtra = intent.putExtra("auth_key", xosLaunchParameters.d);
                Intent putExtra2 = putExtra.putExtra("session_id", xosLaunchParameters.c);
                Intent putExtra3 = putExtra2.putExtra("xos-export-session-id", this.peer.exportSessionId);
                Intent intent2 = new Intent();
                ClipData clipData = ClipDataHolder.clipData;
                // The pending intent wraps an empty Intent with request code 0 and is attached
                // under pending_intent.
                PendingIntent activity = PendingIntent.getActivity(exportService, 0, intent2, 67108864);
                Intent putExtra4 = putExtra3.putExtra("pending_intent", activity);
                putExtra4.getClass();
                exportService.sendBroadcast(putExtra4);
                ((LogApi) log.c().k("com/google/android/apps/restore/osmigration/export/ExportServicePeer", "handleExportState$<anonymous>", 357, "ExportServicePeer.kt")).u("eSIM start service broadcast sent.");
            } else {
                ((LogApi) log.d().k("com/google/android/apps/restore/osmigration/export/ExportServicePeer", "handleExportState", 358, "ExportServicePeer.kt")).u("Cannot send eSIM broadcast: xosLaunchParameters is null!");
            }
            // Runs whether or not the broadcast was sent.
            this.peer.updateUiState(IndexingState.INSTANCE);
        } else if (exportServiceState instanceof SetLaunchParamsState) {
            this.peer.exportParams = ((SetLaunchParamsState) exportServiceState).params;
        } else if (exportServiceState instanceof ExportDataState) {
            ExportDataState exportDataState = (ExportDataState) exportServiceState;
            this.peer.exportIndex = exportDataState.index;
            Map map = exportDataState.icons;
            // Builds one ExportItem per entity, in the index's order.
            ArrayList arrayList = new ArrayList(KotlinCollections.z(this.peer.exportIndex.entities, 10));
            for (EntityItem entityItem : (Iterable<EntityItem>) this.peer.exportIndex.entities) {
                // An unknown dataClass number maps to UNRECOGNIZED instead of null, so every item
                // and icon lookup has a type.
                EntityType b = EntityType.forNumber(entityItem.dataClass);
                if (b == null) {
                    b = EntityType.UNRECOGNIZED;
                }
                long groupsSize = 0L;
                for (EntityGroup group : (Iterable<EntityGroup>) entityItem.groups) {
                    groupsSize += group.sizeBytes;
                }
                long fieldsSize = 0L;
                for (ItemField itemField : (Iterable<ItemField>) entityItem.fields) {
                    fieldsSize += itemField.sizeBytes;
                }
                // Size is group bytes plus field bytes. For example, groups of 100 and 50 bytes
                // with fields of 10 and 5 bytes give 165.
                long totalSize = groupsSize + fieldsSize;
                long groupsCount = 0L;
                for (EntityGroup group : (Iterable<EntityGroup>) entityItem.groups) {
                    groupsCount += group.itemCount;
                }
                // Count adds each group's itemCount, while each field counts as one. For example,
                // groups holding 3 and 4 items plus 2 fields give 9.
                long totalCount = groupsCount + entityItem.fields.size();
                EntityType b2 = EntityType.forNumber(entityItem.dataClass);
                if (b2 == null) {
                    b2 = EntityType.UNRECOGNIZED;
                }
                // Icons are looked up by type in the state's map. A type with no entry gets an
                // ExportIcon built from slh.a_2.
                ExportIcon exportIcon = (ExportIcon) map.get(b2);
                if (exportIcon == null) {
                    exportIcon = new ExportIcon(slh.a_2);
                }
                arrayList.add(new ExportItem(b, totalSize, totalCount, exportIcon));
            }
            this.peer.exportItems = arrayList;
            // Find the first entity holding app data.
            Iterator it = this.peer.exportIndex.entities.iterator();
            while (true) {
                if (it.hasNext()) {
                    Object next = it.next();
                    EntityType b3 = EntityType.forNumber(((EntityItem) next).dataClass);
                    if (b3 == null) {
                        b3 = EntityType.UNRECOGNIZED;
                    }
                    if (b3 == EntityType.DATA_CLASS_APP_DATA) {
                        // obj is reused to hold the match. Only the first app data entity is used,
                        // and later ones are ignored.
                        obj = next;
                        break;
                    }
                } else {
                    obj = null;
                    break;
                }
            }
            EntityItem entityItem2 = (EntityItem) obj;
            // If there is no app data entity, appDataItems stays slh.a_2.
            List list = slh.a_2;
            if (entityItem2 != null) {
                Iterable<ItemField> iterable = entityItem2.fields;
                ArrayList arrayList2 = new ArrayList(KotlinCollections.z(iterable, 10));
                for (ItemField itemField : iterable) {
                    String str = itemField.id;
                    str.getClass();
                    FieldSpec fieldSpec = itemField.spec;
                    if (fieldSpec == null) {
                        // A field without a spec uses FieldSpec.DEFAULT_INSTANCE, and that
                        // default's label becomes the item label.
                        fieldSpec = FieldSpec.DEFAULT_INSTANCE;
                    }
                    String str2 = fieldSpec.label;
                    str2.getClass();
                    arrayList2.add(new DataItem(str2, str, itemField.sizeBytes));
                }
                // The collected DataItems pass through KotlinCollections.ab with PathOrderComparator(15) before
                // being stored.
                list = KotlinCollections.ab(arrayList2, new PathOrderComparator(15));
            }
            this.peer.appDataItems = list;
            // exportItems and appDataItems are assigned just above, and exportParams must already
            // be set, or reading displayInfo fails.
            this.peer.updateUiState(new DataSelectorState(this.peer.exportParams.displayInfo, this.peer.exportItems, this.peer.appDataItems, this.peer.selectorOptions));
        } else if (exportServiceState instanceof ExportResultState) {
            ExportResult exportResult = ((ExportResultState) exportServiceState).result;
            if (exportResult instanceof CopySuccessResult) {
                this.peer.updateUiState(new CopyResultState(exportResult));
            } else if (exportResult instanceof CopyFailureResult) {
                // Only CONNECTION_NOT_ESTABLISHED gets its own screen; every other failure status
                // shows the copy error screen.
                if (((CopyFailureResult) exportResult).status == ConnectionStatus.CONNECTION_NOT_ESTABLISHED) {
                    this.peer.updateUiState(new ConnectionNotEstablishedState(exportResult));
                } else {
                    this.peer.updateUiState(new CopyErrorState(exportResult));
                }
            } else {
                // Any ExportResult other than success or failure throws skd.
                throw new skd();
            }
        } else if (exportServiceState instanceof ShowEsimQrState) {
            // The QR scanner intent carries the full launch parameters, the export session id and
            // session type 3.
            Intent intent3 = new Intent("com.google.android.gms.esim.ui.ESIM_QR_CODE_SCANNER_ACTIVITY").setPackage("com.google.android.gms");
            Intent putExtra5 = intent3.putExtra("xos-params", this.peer.launchParameters);
            Intent putExtra6 = putExtra5.putExtra("xos-export-session-id", this.peer.exportSessionId);
            Intent putExtra7 = putExtra6.putExtra("esim-transfer-session-type", 3);
            putExtra7.getClass();
            SubscriptionManager subscriptionManager = this.peer.service.getSystemService(SubscriptionManager.class);
            List<SubscriptionInfo> subscriptions;
            // A missing SubscriptionManager is treated like having no subscriptions, which leaves
            // canTransfer false.
            if (subscriptionManager != null) {
                subscriptions = subscriptionManager.getAvailableSubscriptionInfoList();
            } else {
                subscriptions = null;
            }
            ((LogApi) SubscriptionUtil.logger.c().k("com/google/android/apps/restore/osmigration/export/SubscriptionUtilKt", "visibleSubscriptionsFound", 27, "SubscriptionUtil.kt")).x("visibleSubscriptionsFound: subList: %s", subscriptions);
            // A transfer is possible when some subscription is neither provisioning-only nor non-terrestrial-only.
            boolean canTransfer = false;
            if (subscriptions != null && !subscriptions.isEmpty()) {
                for (SubscriptionInfo info : subscriptions) {
                    info.getClass();
                    // For example, a device whose only subscription has profile class 1 leaves
                    // canTransfer false.
                    if (info.getProfileClass() != 1 && !info.isOnlyNonTerrestrialNetwork()) {
                        canTransfer = true;
                        break;
                    }
                }
            }
            if (canTransfer) {
                ((LogApi) log.c().k("com/google/android/apps/restore/osmigration/export/ExportServicePeer", "handleExportState", 400, "ExportServicePeer.kt")).u("Can transfer eSIM - showing eSIM UI intent");
            } else {
                ((LogApi) log.c().k("com/google/android/apps/restore/osmigration/export/ExportServicePeer", "handleExportState", 403, "ExportServicePeer.kt")).u("Can not transfer eSIM - not showing eSIM UI intent");
                // Dropping the intent makes FinalState carry null, which UiStateCollector logs as
                // an error before finishing the activity.
                putExtra7 = null;
            }
            this.peer.updateUiState(new FinalState(putExtra7));
        }
        // Any other state type matches no branch, changes nothing and still returns skr.a.
        return skr.a;
    }
}
