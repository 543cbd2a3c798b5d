/*
 * Coroutine body that negotiates capabilities for the given data class types and stores them on
 * the controller. It then passes them to checkAndLogNearbyHandler of the source migrator's
 * executor and writes a snapshot that yields the export plan. Finally it moves the controller to
 * IndexingCompletedState with that plan and a per-data-class item map. Each later step reads
 * controller.capabilities, so negotiation must finish first.
 */
package unnamed;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PreSelectionSummaryContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the controller across the negotiateCapabilities suspension and is cleared once the
     * capabilities are stored.
     */
    Object pendingState;
    int label;
    final ExportControllerImpl controller;
    final List dataClassTypes;
    final DataStore sourceMigrator;
    final SnapshotRecord capabilities;

    public PreSelectionSummaryContinuation(ExportControllerImpl osmCapability, List list, DataStore migrationEngine, SnapshotRecord layer, Continuation continuation) {
        super(2, continuation);
        controller = osmCapability;
        dataClassTypes = list;
        sourceMigrator = migrationEngine;
        capabilities = layer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return ((PreSelectionSummaryContinuation) continuation).invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = label;
        // Each label resumes the state machine right after the matching suspension point.
        planReady: {
            sinkNotified: {
                Object pending;
                // Label 1 restores the controller from pendingState and continues with the
                // negotiated list. Labels 2 and 3 first rethrow a delivered failure; 2 then goes
                // straight to the snapshot write and 3 to the plan handling.
                if (i != 0) {
                    if (i != 1) {
                        CollectionUtils2.throwOnFailure(obj);
                        if (i != 2) {
                            break planReady;
                        }
                        break sinkNotified;
                    }
                    pending = this.pendingState;
                    CollectionUtils2.throwOnFailure(obj);
                } else {
                    CollectionUtils2.throwOnFailure(obj);
                    ExportControllerImpl controller = this.controller;
                    pending = controller;
                    List dataClassTypes = this.dataClassTypes;
                    this.pendingState = pending;
                    this.label = 1;
                    // Label is set to 1 before the call, so a resume takes the path that reads the
                    // saved controller.
                    obj = controller.negotiateCapabilities(dataClassTypes, this);
                    if (obj == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                List list = (List) obj;
                ((ExportControllerImpl) pending).capabilities = list;
                DataStore sourceMigrator = this.sourceMigrator;
                // Capabilities must be on the controller first, because both the dispatch and the
                // snapshot write read them from there.
                List capabilityList = this.controller.capabilities;
                this.pendingState = null;
                this.label = 2;
                // Builds a DispatchFunction from the executor, the capability list and the
                // constant 3. It is passed to checkAndLogNearbyHandler on the executor cast to
                // ExportControllerImpl.
                DispatchFunction dispatchFunction = new DispatchFunction(sourceMigrator.executor, capabilityList, 3);
                ((ExportControllerImpl) sourceMigrator.executor).checkAndLogNearbyHandler(dispatchFunction);
                if (Unit.INSTANCE == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            DataStore sourceMigrator = this.sourceMigrator;
            ExportControllerImpl controller = this.controller;
            SnapshotRecord capabilities = this.capabilities;
            List capabilityList = controller.capabilities;
            this.label = 3;
            // Label 3 is stored first. writeSnapshot's result, now or on resume, is the ExportPlan
            // used below.
            obj = sourceMigrator.writeSnapshot(capabilityList, capabilities, this);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        ExportPlan exportPlan = (ExportPlan) obj;
        ((LogBuilder) ExportControllerImpl.logger.atInfo()
                .withLocation("com/google/android/apps/restore/osmigration/controller/exportcontroller/ExportControllerImpl$NearbyCallbackImpl",
                "onReceivedTargetDeviceInfo$<anonymous>", 788, "ExportControllerImpl.kt"))
                .log("onIndexingCompleted with pre-selection user selection summary: %s", RestoreSetupUtils.describeUserSelection(exportPlan));
        ExportControllerImpl controller = this.controller;
        Map map;
        // A per-data-class map is built only when sourceEnabled is set; otherwise the state gets
        // an empty map.
        if (controller.sourceEnabled) {
            Iterable capabilityList = controller.capabilities;
            // Capacity comes from the capability count through mapCapacity, with 10 as the default
            // count, and is then passed through coerceAtLeast with 16.
            int capacity = CollectionUtils2.mapCapacity(CollectionUtils2.collectionSizeOrDefault(capabilityList, 10));
            map = new LinkedHashMap<>(StringUtils2.coerceAtLeast(capacity, 16));
            for (SettingsRecord2 next : (Iterable<SettingsRecord2>) capabilityList) {
                Map map2 = DataClassWithResourceTypes.dataClassInfos;
                DataClassType forNumber = DataClassType.forNumber(next.width_);
                if (forNumber == null) {
                    forNumber = DataClassType.UNRECOGNIZED;
                }
                DataClassWithResourceTypes dataClassWithResourceTypes = (DataClassWithResourceTypes) map2.get(forNumber);
                // A type with no entry in dataClassInfos has no resource types, so it maps to an
                // empty list.
                Iterable collection = dataClassWithResourceTypes != null ? dataClassWithResourceTypes.getAllResourceTypes() : EmptyList.INSTANCE;
                ArrayList arrayList = new ArrayList<>();
                for (ResourceType next2 : (Iterable<ResourceType>) collection) {
                    OsMigrationExporter osMigrationExporter = controller.exporter;
                    next2.getClass();
                    ExportStep exportStep = osMigrationExporter.exporterSelector.exporters.get(next2);
                    // Only exporters that are ItemListSource add items. A missing exporter, or any
                    // other kind, adds nothing.
                    CollectionUtils2.addAll(arrayList, exportStep instanceof ItemListSource ? ((ItemListSource) exportStep).getItems() : EmptyList.INSTANCE);
                }
                // Example: a type listing two resource types, each backed by an ItemListSource
                // with 3 items, maps to a read-only list of 6 items.
                List list = CollectionUtils2.toList(arrayList);
                DataClassType forData2 = DataClassType.forNumber(next.width_);
                if (forData2 == null) {
                    forData2 = DataClassType.UNRECOGNIZED;
                }
                ReadOnlyList readOnlyList = new ReadOnlyList(list);
                Pair2 pair2 = new Pair2(forData2, readOnlyList);
                // If two capabilities resolve to the same type, the later list replaces the
                // earlier one in the map.
                map.put(pair2.first, pair2.second);
            }
        } else {
            map = MapsKt.emptyMap();
        }
        // The new state is published last, after both the plan and the map are complete.
        controller.setState(new IndexingCompletedState(exportPlan, map));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PreSelectionSummaryContinuation(controller, dataClassTypes, sourceMigrator, capabilities, continuation);
    }
}
