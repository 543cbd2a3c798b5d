/*
 * Coroutine body that applies a user's export selection. It may add an indexed passwords entry to
 * the plan, records the selected data classes and app ids on the controller, and waits for the
 * secondary negotiation result. It then reports statuses for data types and app identifiers left
 * out, and finally dispatches the plan. Five suspension points run strictly in order, and the
 * three Object fields carry different values between them.
 */
package unnamed;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class UserSelectionContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * These slots are reused. Before label 1, selectedTypes holds the resource type set. Before 2
     * and 3, selectedTypes, summaryTypes and pendingResult hold that set, the plan, and the
     * all-types set or the app id set. Before 4 and 5, selectedTypes holds the plan and
     * summaryTypes holds the app ids (4 only). Any change to a save must match the reads in the
     * resume branches.
     */
    Object selectedTypes;
    Object summaryTypes;
    Object pendingResult;
    int label;
    final ExportControllerImpl controller;
    /**
     * When false and the negotiated resource types include passwords, the passwords type is
     * indexed and may be added to the plan; when true, the given plan is used unchanged.
     */
    final boolean includePasswords;
    final ExportPlan userSelectionSummary;

    public UserSelectionContinuation(ExportControllerImpl osmCapability, boolean z, ExportPlan plan, Continuation continuation) {
        super(2, continuation);
        controller = osmCapability;
        includePasswords = z;
        userSelectionSummary = plan;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return ((UserSelectionContinuation) continuation).invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = label;
        ExportPlan plan;
        // Each label resumes the state machine right after the matching suspension point.
        appIdsMarked: {
            Object appIds;
            resourceTypesMarked: {
                Set resourceTypes;
                unsupportedMarked: {
                    Object allResourceTypes;
                    dataLoaded: {
                        planReady: {
                            // Resume branches restore the slots saved for their label and rethrow
                            // any delivered failure, then jump to the step after the matching
                            // call. Any label above 4 goes straight to the final dispatch.
                            if (i != 0) {
                                if (i != 1) {
                                    if (i != 2) {
                                        if (i != 3) {
                                            if (i != 4) {
                                                plan = (ExportPlan) this.selectedTypes;
                                                CollectionUtils2.throwOnFailure(obj);
                                                break appIdsMarked;
                                            }
                                            appIds = (Set) this.summaryTypes;
                                            plan = (ExportPlan) this.selectedTypes;
                                            CollectionUtils2.throwOnFailure(obj);
                                            break resourceTypesMarked;
                                        }
                                        appIds = this.pendingResult;
                                        plan = (ExportPlan) this.summaryTypes;
                                        resourceTypes = (Set) this.selectedTypes;
                                        CollectionUtils2.throwOnFailure(obj);
                                        break unsupportedMarked;
                                    }
                                    allResourceTypes = this.pendingResult;
                                    plan = (ExportPlan) this.summaryTypes;
                                    resourceTypes = (Set) this.selectedTypes;
                                    CollectionUtils2.throwOnFailure(obj);
                                    break dataLoaded;
                                }
                                resourceTypes = (Set) this.selectedTypes;
                                CollectionUtils2.throwOnFailure(obj);
                            } else {
                                CollectionUtils2.throwOnFailure(obj);
                                ExportControllerImpl controller = this.controller;
                                // Gathers every resource type listed for the negotiated
                                // capabilities' data classes; types missing from dataClassInfos
                                // add nothing.
                                Iterable list = controller.capabilities;
                                ArrayList arrayList = new ArrayList<>();
                                // guess: the negotiated capabilities are SettingsRecord2 records, as PreSelectionSummaryContinuation reads them.
                                for (SettingsRecord2 next : (Iterable<SettingsRecord2>) list) {
                                    Map map = DataClassWithResourceTypes.dataClassInfos;
                                    DataClassType forNumber = DataClassType.forNumber(next.width_);
                                    if (forNumber == null) {
                                        forNumber = DataClassType.UNRECOGNIZED;
                                    }
                                    DataClassWithResourceTypes dataClassWithResourceTypes = (DataClassWithResourceTypes) map.get(forNumber);
                                    CollectionUtils2.addAll(arrayList, dataClassWithResourceTypes != null ? dataClassWithResourceTypes.getAllResourceTypes() : EmptyList.INSTANCE);
                                }
                                resourceTypes = CollectionUtils2.toSet(arrayList);
                                ResourceType passwords = ResourceType.RESOURCE_TYPE_PASSWORDS_AND_PASSKEYS;
                                // Example: with includePasswords false and passwords in the set,
                                // passwords are indexed; with it true, or with passwords absent,
                                // the plan stays userSelectionSummary.
                                if (!resourceTypes.contains(passwords) || includePasswords) {
                                    plan = this.userSelectionSummary;
                                    break planReady;
                                }
                                OsMigrationExporter exporter = controller.exporter;
                                this.selectedTypes = resourceTypes;
                                this.label = 1;
                                // Suspends with label 1. On resume the IndexingResult arrives as
                                // obj and the saved set is restored.
                                obj = exporter.index(passwords, this);
                                if (obj == coroutineSingletons) {
                                    return coroutineSingletons;
                                }
                            }
                            ExportControllerImpl controller = this.controller;
                            IndexingResult indexingResult = (IndexingResult) obj;
                            // With skipEmptyDataClasses on, a result with zero items or zero bytes
                            // leaves the plan unchanged. For example, 12 items and 0 bytes is
                            // still skipped.
                            if (controller.skipEmptyDataClasses) {
                                int itemCount = indexingResult.itemCount;
                                if (itemCount <= 0 || indexingResult.bytes <= 0L) {
                                    LogBuilder logBuilder = (LogBuilder) ExportControllerImpl.logger.atInfo()
                                            .withLocation("com/google/android/apps/restore/osmigration/controller/exportcontroller/ExportControllerImpl",
                                            "handleUserSelectedDataTypes$<anonymous>", 240, "ExportControllerImpl.kt");
                                    Integer items = Integer.valueOf(itemCount);
                                    long bytes = indexingResult.bytes;
                                    logBuilder.logValues("Skipping adding %s to selection because it has no data (items: %d, bytes: %d)",
                                            "DATA_CLASS_PASSWORDS_AND_PASSKEYS", items, Long.valueOf(bytes));
                                    plan = this.userSelectionSummary;
                                    break planReady;
                                }
                            }
                            // Add a passwords entry with the indexed counts to the user selection summary.
                            MessageBuilder dataClassBuilder = TagList.DEFAULT_INSTANCE.createBuilder();
                            dataClassBuilder.getClass();
                            // The new entry is marked selected and carries one resource summary
                            // with the indexed bytes and item count.
                            TagListDsl.setDataClassType(DataClassType.DATA_CLASS_PASSWORDS_AND_PASSKEYS, dataClassBuilder);
                            TagListDsl.markSelected(dataClassBuilder);
                            MessageBuilder resourceBuilder = DataSize.DEFAULT_INSTANCE.createBuilder();
                            resourceBuilder.getClass();
                            ResourceSummaryDsl.setResourceType(ResourceType.RESOURCE_TYPE_PASSWORDS_AND_PASSKEYS, resourceBuilder);
                            ResourceSummaryDsl.setBytes(indexingResult.bytes, resourceBuilder);
                            ResourceSummaryDsl.setItemCount(indexingResult.itemCount, resourceBuilder);
                            DataSize resourceSummary = ResourceSummaryDsl.build(resourceBuilder);
                            dataClassBuilder.copyOnWrite();
                            TagList dataClass = (TagList) dataClassBuilder.instance;
                            dataClass.ensureTagsIsMutable();
                            dataClass.tags_.add(resourceSummary);
                            ProtoMessage summary = this.userSelectionSummary;
                            TagList builtDataClass = TagListDsl.build(dataClassBuilder);
                            // The new plan is userSelectionSummary rebuilt with the passwords
                            // entry appended to its data classes.
                            MessageBuilder planBuilder = summary.toBuilder();
                            planBuilder.copyOnWrite();
                            ExportPlan planInstance = (ExportPlan) planBuilder.instance;
                            planInstance.ensureDataClassesIsMutable();
                            planInstance.dataClasses.add(builtDataClass);
                            plan = (ExportPlan) planBuilder.build();
                        }
                        // A null plan throws NullPointerException here, before anything is stored
                        // on the controller.
                        plan.getClass();
                        ExportControllerImpl controller = this.controller;
                        // selectedDataClasses and availableDataClasses are set from the plan
                        // before the await; the later status steps read them back from the
                        // controller.
                        controller.selectedDataClasses = RestoreSetupUtils.getSelectedDataClasses(plan);
                        Iterable iterable = DataClassWithResourceTypes.dataClassInfos.values();
                        ArrayList arrayList = new ArrayList<>();
                        for (DataClassWithResourceTypes dataClassWithResourceTypes : (Iterable<DataClassWithResourceTypes>) iterable) {
                            CollectionUtils2.addAll(arrayList, dataClassWithResourceTypes.getAllResourceTypes());
                        }
                        // Every resource type known to dataClassInfos, regardless of what was
                        // negotiated; it is kept in pendingResult across the await.
                        Set set = CollectionUtils2.toSet(arrayList);
                        controller.availableDataClasses = RestoreSetupUtils.getSelectedAppIds(plan);
                        Deferred secondaryNegotiator = controller.secondaryNegotiator;
                        this.selectedTypes = resourceTypes;
                        this.summaryTypes = plan;
                        this.pendingResult = set;
                        this.label = 2;
                        // Suspends with label 2 until secondaryNegotiator completes. Its value is
                        // the list of TagList entries read below.
                        Object result = secondaryNegotiator.await(this);
                        if (result == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        obj = result;
                        allResourceTypes = set;
                    }
                    Iterable iterable2 = (List) obj;
                    ArrayList appDataClasses = new ArrayList<>();
                    // Keeps only entries whose count_ maps to DATA_CLASS_APP_DATA; an unmapped
                    // count_ becomes UNRECOGNIZED and is dropped.
                    for (Object next3 : iterable2) {
                        DataClassType forNumber2 = DataClassType.forNumber(((TagList) next3).count_);
                        if (forNumber2 == null) {
                            forNumber2 = DataClassType.UNRECOGNIZED;
                        }
                        if (forNumber2 == DataClassType.DATA_CLASS_APP_DATA) {
                            appDataClasses.add(next3);
                        }
                    }
                    ArrayList apps = new ArrayList<>();
                    Iterator iterator = appDataClasses.iterator();
                    while (iterator.hasNext()) {
                        ProtoList extraTags = ((TagList) iterator.next()).extraTags_;
                        extraTags.getClass();
                        CollectionUtils2.addAll(apps, extraTags);
                    }
                    Collection appIdList = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(apps, 10));
                    Iterator appIterator = apps.iterator();
                    while (appIterator.hasNext()) {
                        // An app record without a window uses TextPair.DEFAULT_INSTANCE, so a
                        // value_ is still added for it.
                        TextPair textPair = ((TimedRecord) appIterator.next()).window;
                        if (textPair == null) {
                            textPair = TextPair.DEFAULT_INSTANCE;
                        }
                        appIdList.add(textPair.value_);
                    }
                    // These app ids are saved in pendingResult and later combined with
                    // availableDataClasses for the per-identifier status step.
                    Set appIdSet = CollectionUtils2.toSet(appIdList);
                    ExportControllerImpl controller = this.controller;
                    // All known resource types and the negotiated set are combined through
                    // CollectionUtils2.plus and reported as NOT_SUPPORTED.
                    Set unsupportedTypes = CollectionUtils2.plus((Iterable) allResourceTypes, resourceTypes);
                    OsMigrationStatus osMigrationStatus = OsMigrationStatus.NOT_SUPPORTED;
                    this.selectedTypes = resourceTypes;
                    this.summaryTypes = plan;
                    this.pendingResult = appIdSet;
                    this.label = 3;
                    // Only the suspended marker matters here; any other return value is ignored
                    // and the flow continues.
                    if (controller.runPerDataType(unsupportedTypes, osMigrationStatus, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    appIds = appIdSet;
                }
                ExportControllerImpl controller = this.controller;
                // The negotiated resource types and the selected data classes are combined through
                // CollectionUtils2.plus and reported as NOT_USER_SELECTED.
                Set unselectedTypes = CollectionUtils2.plus(resourceTypes, controller.selectedDataClasses);
                OsMigrationStatus osMigrationStatus = OsMigrationStatus.NOT_USER_SELECTED;
                this.selectedTypes = plan;
                this.summaryTypes = appIds;
                // pendingResult is cleared because nothing after label 4 reads it.
                this.pendingResult = null;
                this.label = 4;
                if (controller.runPerDataType(unselectedTypes, osMigrationStatus, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            ExportControllerImpl controller = this.controller;
            // App ids from the secondary result and those taken from the plan go through
            // CollectionUtils2.plus and are reported per identifier as NOT_USER_SELECTED.
            Set unselectedAppIds = CollectionUtils2.plus((Iterable) appIds, controller.availableDataClasses);
            OsMigrationStatus osMigrationStatus = OsMigrationStatus.NOT_USER_SELECTED;
            this.selectedTypes = plan;
            this.summaryTypes = null;
            this.label = 5;
            if (controller.runPerIdentifier(unselectedAppIds, osMigrationStatus, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        ExportControllerImpl controller = this.controller;
        // Runs only after all three status steps, handing the final plan to
        // checkAndLogNearbyHandler in a DispatchFunction built with the constant 4.
        controller.checkAndLogNearbyHandler(new DispatchFunction(plan, controller, 4, null));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies only the captured constructor values; label and the slots start fresh.
        return new UserSelectionContinuation(controller, includePasswords, userSelectionSummary, continuation);
    }
}
