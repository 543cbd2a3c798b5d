/*
 * Reacts to each export state emitted on a flow by acting on the shared ExportServicePeer. Each
 * state is logged first. A connected state sends the eSIM start broadcast and moves the UI to
 * awaiting data selection. Target info is stored, and indexing results are turned into per-class
 * items and sorted app-data options that feed a DataSelectorState. A migration result becomes a
 * completed, aborted or error UI state, and a finalized target yields a QR-scanner intent or null.
 * The peer fields written here are read by later branches, so the selector screen reflects
 * whichever target info and summary arrived last.
 */
package unnamed;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.app.PendingIntent;
import android.content.ClipData;
import android.content.Intent;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;

import com.google.android.apps.restore.osmigration.export.ExportActivity;
import com.google.android.apps.restore.osmigration.export.ExportService;
import com.google.android.gms.quickstart.XosLaunchParameters;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ExportStateHandler2 implements FlowCollector {
    final ExportServicePeer peer;

    public ExportStateHandler2(ExportServicePeer exportServicePeer) {
        this.peer = exportServicePeer;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        TagList tagList;
        RestoreSetupUtils state = (RestoreSetupUtils) obj;
        LevelLogger logger = ExportServicePeer.logger;
        ((LogBuilder) logger.c().l("com/google/android/apps/restore/osmigration/export/ExportServicePeer", "handleExportState", 378, "ExportServicePeer.kt")).y("handleExportState: %s", state);
        Objects.checkIndex(0, 6);
        // A null state, or any type not matched below, is only logged and changes nothing.
        if (state != null) {
            if (state instanceof ConnectedState) {
                XosLaunchParameters launchParameters = this.peer.launchParameters;
                // Without launch parameters the broadcast is skipped, but the UI still advances to
                // awaiting data selection.
                if (launchParameters != null) {
                    Intent putExtra = new Intent("com.google.android.gms.esim.ACTION_START_SOURCE_D2D_SERVICE").setPackage("com.google.android.gms").putExtra("auth_key", launchParameters.d).putExtra("session_id", launchParameters.c).putExtra("xos-export-session-id", this.peer.currentSessionId);
                    ExportServicePeer exportServicePeer = this.peer;
                    PendingIntent intent;
                    // In debug mode the pending intent opens ExportActivity in this service's
                    // context. Otherwise it wraps an empty Intent. Both use request code 0 and are
                    // immutable.
                    if (exportServicePeer.debugMode) {
                        ExportService exportService = exportServicePeer.service;
                        PendingIntent activity = PendingIntents.getActivity(exportService, 0, new Intent(exportService, ExportActivity.class), PendingIntent.FLAG_IMMUTABLE);
                        intent = activity;
                    } else {
                        ExportService exportService2 = exportServicePeer.service;
                        Intent putExtra2 = new Intent();
                        ClipData clipData = PendingIntents.clipData;
                        PendingIntent activity2 = PendingIntent.getActivity(exportService2, 0, putExtra2, PendingIntent.FLAG_IMMUTABLE);
                        intent = activity2;
                    }
                    Intent putExtra3 = putExtra.putExtra("pending_intent", intent);
                    putExtra3.getClass();
                    // The broadcast is limited to the package set on the intent above.
                    this.peer.service.sendBroadcast(putExtra3);
                    ((LogBuilder) ExportServicePeer.logger.c().l("com/google/android/apps/restore/osmigration/export/ExportServicePeer", "handleExportState$<anonymous>", 410, "ExportServicePeer.kt")).v("eSIM start service broadcast sent.");
                } else {
                    ((LogBuilder) ExportServicePeer.logger.d().l("com/google/android/apps/restore/osmigration/export/ExportServicePeer", "handleExportState", 411, "ExportServicePeer.kt")).v("Cannot send eSIM broadcast: xosLaunchParameters is null!");
                }
                // Runs whether or not the broadcast was sent, so a missing launch parameter does
                // not stall the flow.
                this.peer.updateUiState(AwaitingDataSelectionState.INSTANCE);
            } else if (state instanceof TargetDeviceInfoReceived) {
                // Kept for the DataSelectorState built when indexing completes, which reads
                // exportConfig.selectorConfig.
                this.peer.exportConfig = ((TargetDeviceInfoReceived) state).info;
            } else if (state instanceof IndexingCompletedState) {
                IndexingCompletedState indexingCompletedState = (IndexingCompletedState) state;
                // The new summary replaces any earlier one. Both dataClasses and the app-data
                // lookup below are derived from it.
                this.peer.exportSummary = indexingCompletedState.userSelectionSummary;
                ExportPlan exportPlan = this.peer.exportSummary;
                Map map = indexingCompletedState.dataClassToAccountStringsMap;
                Iterable iterable = exportPlan.dataClasses;
                iterable.getClass();
                // Presized from the source size, or 10 when the source is not a Collection.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    TagList tagList2 = (TagList) it.next();
                    Iterable<DataSize> iterable2 = tagList2.tags_;
                    iterable2.getClass();
                    // Total of primaryValue over the class's DataSize entries.
                    long j = 0;
                    for (DataSize dataSize2 : iterable2) {
                        j += dataSize2.primaryValue;
                    }
                    Iterable iterable3 = tagList2.extraTags_;
                    iterable3.getClass();
                    long j2 = 0;
                    for (Iterator it2 = iterable3.iterator(); it2.hasNext(); it2 = it2) {
                        // Adds each extra record's timestampMillis. For example, primary values
                        // 100 and 200 plus records of 50 give j3 = 350.
                        j2 += ((TimedRecord) it2.next()).timestampMillis;
                    }
                    final long j3 = j + j2;
                    Iterable iterable4 = tagList2.tags_;
                    iterable4.getClass();
                    boolean z = false;
                    long j4 = 0;
                    for (Iterator it3 = iterable4.iterator(); it3.hasNext(); it3 = it3) {
                        j4 += ((DataSize) it3.next()).secondaryValue;
                    }
                    // Sum of secondaryValue plus the number of extra records. For example,
                    // secondary values 3 and 4 with 2 records give j5 = 9.
                    final long j5 = j4 + tagList2.extraTags_.size();
                    // The flag is true when restore is disabled or either total is positive. With
                    // restore enabled, a class whose totals are both 0 gets false.
                    if (!this.peer.restoreEnabled || j3 > 0 || j5 > 0) {
                        z = true;
                    }
                    // Unknown numbers map to UNRECOGNIZED instead of null, both here and for the
                    // map key below.
                    DataClassType forNumber = DataClassType.forNumber(tagList2.count_);
                    if (forNumber == null) {
                        forNumber = DataClassType.UNRECOGNIZED;
                    }
                    DataClassType forNumber2 = DataClassType.forNumber(tagList2.count_);
                    if (forNumber2 == null) {
                        forNumber2 = DataClassType.UNRECOGNIZED;
                    }
                    ReadOnlyList forcerandomdelaytorox = (ReadOnlyList) map.get(forNumber2);
                    // A class with no entry in the account map gets an empty list, so
                    // DataClassItem never receives null.
                    if (forcerandomdelaytorox == null) {
                        forcerandomdelaytorox = new ReadOnlyList(EmptyList.INSTANCE);
                    }
                    // Items keep the order of the summary's dataClasses.
                    arrayList.add(new DataClassItem(forNumber, j3, j5, z, forcerandomdelaytorox));
                }
                this.peer.dataClasses = arrayList;
                Iterable iterable5 = this.peer.exportSummary.dataClasses;
                iterable5.getClass();
                Iterator it4 = iterable5.iterator();
                // Finds the first class of type DATA_CLASS_APP_DATA. The loop leaves tagList null
                // when there is none.
                while (true) {
                    if (!it4.hasNext()) {
                        tagList = null;
                        break;
                    }
                    tagList = (TagList) it4.next();
                    DataClassType forNumber3 = DataClassType.forNumber(tagList.count_);
                    if (forNumber3 == null) {
                        forNumber3 = DataClassType.UNRECOGNIZED;
                    }
                    if (forNumber3 == DataClassType.DATA_CLASS_APP_DATA) {
                        break;
                    }
                }
                TagList tagList3 = tagList;
                List sortedWith;
                // Without an app-data class, the selector gets an empty option list.
                if (tagList3 == null) {
                    sortedWith = EmptyList.INSTANCE;
                } else {
                    Iterable iterable6 = tagList3.extraTags_;
                    iterable6.getClass();
                    Collection arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable6, 10));
                    for (Object obj2 : iterable6) {
                        TimedRecord timedRecord2 = (TimedRecord) obj2;
                        String str = timedRecord2.name_;
                        str.getClass();
                        TextPair textPair = timedRecord2.window;
                        if (textPair == null) {
                            // A missing window falls back to the default instance, so value_ is
                            // still read from it.
                            textPair = TextPair.DEFAULT_INSTANCE;
                        }
                        String str2 = textPair.value_;
                        str2.getClass();
                        long j6 = timedRecord2.timestampMillis;
                        // Each extra record of the app-data class becomes one option built from
                        // the window value, the record name and its timestampMillis.
                        arrayList2.add(new DataClassOption(str2, str, j6));
                    }
                    // sortedWith returns a new list, ordered by ComparatorFactory(15).
                    sortedWith = CollectionsKt.sortedWith(arrayList2, new ComparatorFactory(15));
                }
                // Replaces any earlier options each time indexing completes.
                this.peer.selectedItems = sortedWith;
                // Combines the exportConfig stored by the last TargetDeviceInfoReceived with the
                // new items and options. The peer's selectionState is passed as it stands.
                this.peer.updateUiState(new DataSelectorState(this.peer.exportConfig.selectorConfig, this.peer.dataClasses, this.peer.selectedItems, this.peer.selectionState));
            } else if (state instanceof MigrationCompletedState) {
                ErrorStatus2 errorStatus22 = ((MigrationCompletedState) state).result;
                // Only 0 and 1 are handled. Any other value throws out of emit.
                int i = CustomD2DProtos.classifyObject(errorStatus22);
                // 0 means a completed result, and the result object is carried into the UI state.
                if (i == 0) {
                    this.peer.updateUiState(new ExportCompletedState(errorStatus22));
                } else if (i == 1) {
                    // Only a CONNECTION_NOT_ESTABLISHED source shows as cancelled. Every other
                    // cancellation source shows the copy error screen.
                    if (((CancellationState) errorStatus22).source == RestoreErrorCode.CONNECTION_NOT_ESTABLISHED) {
                        this.peer.updateUiState(new ExportAbortedState(errorStatus22));
                    } else {
                        this.peer.updateUiState(new ExportErrorState(errorStatus22));
                    }
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            } else if (state instanceof TargetMigrationFinalized) {
                // Built before the subscription check but used only when a transferable
                // subscription is found. The extras carry the launch parameters, the session id
                // and transfer type 3.
                Intent putExtra4 = new Intent("com.google.android.gms.esim.ui.ESIM_QR_CODE_SCANNER_ACTIVITY").setPackage("com.google.android.gms").putExtra("xos-params", this.peer.launchParameters).putExtra("xos-export-session-id", this.peer.currentSessionId).putExtra("esim-transfer-session-type", 3);
                putExtra4.getClass();
                Intent intent2 = null;
                // A missing SubscriptionManager leaves the list null, so no eSIM intent is
                // offered.
                SubscriptionManager systemService = this.peer.service.getSystemService(SubscriptionManager.class);
                List<SubscriptionInfo> subscriptionInfo = null;
                if (systemService != null) {
                    subscriptionInfo = systemService.getAvailableSubscriptionInfoList();
                }
                ((LogBuilder) SubscriptionUtilKt.LOGGER.c().l("com/google/android/apps/restore/osmigration/export/SubscriptionUtilKt", "visibleSubscriptionsFound", 27, "SubscriptionUtil.kt")).y("visibleSubscriptionsFound: subList: %s", subscriptionInfo);
                boolean z = false;
                // A null or empty list leaves z false and intent2 null.
                if (subscriptionInfo != null && !subscriptionInfo.isEmpty() && !subscriptionInfo.isEmpty()) {
                    // Transferable if some subscription is neither a provisioning profile nor satellite-only.
                    for (SubscriptionInfo subscriptionInfo2 : subscriptionInfo) {
                        subscriptionInfo2.getClass();
                        if (subscriptionInfo2.getProfileClass() != 1 && !subscriptionInfo2.isOnlyNonTerrestrialNetwork()) {
                            z = true;
                            break;
                        }
                    }
                }
                if (z) {
                    ((LogBuilder) ExportServicePeer.logger.c().l("com/google/android/apps/restore/osmigration/export/ExportServicePeer", "handleExportState", 453, "ExportServicePeer.kt")).v("Can transfer eSIM - showing eSIM UI intent");
                    intent2 = putExtra4;
                } else {
                    ((LogBuilder) ExportServicePeer.logger.c().l("com/google/android/apps/restore/osmigration/export/ExportServicePeer", "handleExportState", 456, "ExportServicePeer.kt")).v("Can not transfer eSIM - not showing eSIM UI intent");
                }
                // The UI state is always pushed, and it carries null when no transferable
                // subscription exists.
                this.peer.updateUiState(new ExportStateQrIntent(intent2));
            }
        }
        return Unit.INSTANCE;
    }
}
