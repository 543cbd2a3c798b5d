/*
 * Handles completion of one file-contents metadata request as a resumable two-argument coroutine
 * body: it awaits the fetched entry list, records the entry count on the matching resource, and
 * files each entry under its visibility in the shared FileContentsImporter maps. It then stores
 * the request's status per target. Once those statuses cover exactly the registered targets, the
 * importer is marked all-done. The first call that sees that flag sets the controller's
 * isCancelled flag and sends the grouped visibilities in batches to the backup host, or notifies
 * pending requests when there is nothing to send.
 */
package unnamed;

import j$.util.Map$_EL;
import j$.util.concurrent.ConcurrentHashMap;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Driven through invokeSuspend, where state records how far the body has run so that a suspended
 * fetch resumes at the processing step.
 */
final class FciMetadataDoneContinuation extends SuspendLambda implements Function2 {
    /**
     * Holds 0 before the fetch and 1 while awaiting it; any other value skips straight to the
     * batch-sending step.
     */
    int state;
    final ByteStream metadataFetcher;
    final FciRequestTarget target;
    final ImportControllerImpl controller;
    final ImportStatus importSource;

    public FciMetadataDoneContinuation(ByteStream fetcher, FciRequestTarget target, ImportControllerImpl controller, ImportStatus importSource, Continuation continuation) {
        this.metadataFetcher = fetcher;
        this.target = target;
        this.controller = controller;
        this.importSource = importSource;
        super(2, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Builds a fresh copy bound to the given continuation and runs it from state 0; p1 is
        // never stored, because create ignores it.
        Continuation create = create(p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        return ((FciMetadataDoneContinuation) create).invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.state;
        // Rethrows if the resumed value carries a failure, so a failed fetch propagates instead of
        // being cast to a List.
        ResultKt.throwOnFailure($result);
        l1: {
            if (state != 0) {
                if (state != 1) {
                    break l1;
                }
            } else {
                ByteStream fetcher = this.metadataFetcher;
                // Set before the call so that, if fetch suspends and later resumes this object,
                // execution skips the fetch and treats $result as the entry list.
                this.state = 1;
                $result = fetcher.fetch(this);
                if ($result == suspended) {
                    return suspended;
                }
            }
            FciRequestTarget target = this.target;
            // The cast requires the fetched value to be a list of ImportEntry; an empty list still
            // has its target's status recorded below.
            List entries = (List) $result;
            if (target instanceof FciFileMetadataTarget) {
                ImportControllerImpl controller = this.controller;
                ResourceType resourceType = ((FciFileMetadataTarget) target).resourceType;
                ImportResource resource = controller.resourceFilter.findResource(resourceType);
                // Only file-metadata targets with a matching resource get the count, for example
                // 12 entries set requiredIdentifierCount to 12 and replace any earlier value.
                if (resource != null) {
                    resource.requiredIdentifierCount = entries.size();
                }
            }
            ImportControllerImpl controller = this.controller;
            ImportStatus status = this.importSource;
            this.state = 2;
            GoogleLogger logger = FileContentsImporter.LOG;
            LoggingApi logApi = (LoggingApi) logger.atInfo()
                    .withInjectedLogSite("com/google/android/apps/restore/osmigration/filecontentsimporter/FileContentsImporter", "importMetadataDone", 115, "FileContentsImporter.kt");
            String statusName = status.name();
            int size = entries.size();
            logApi.log("importMetadataDone: %s, %s, required identifiers size: %s", target, statusName, new Integer(size));
            FileContentsImporter importer = controller.fileContentsImporter;
            Object done;
            // Entries for an unregistered target are dropped and its status is not stored, so it
            // can never count toward completion.
            if (!importer.registeredTargets.contains(target)) {
                ((LoggingApi) logger.atWarning()
                        .withInjectedLogSite("com/google/android/apps/restore/osmigration/filecontentsimporter/FileContentsImporter", "importMetadataDone", 124, "FileContentsImporter.kt"))
                        .log("Metadata request done for %s, but it was not registered as FCI import target. This should not happen.", target);
                done = Unit.INSTANCE;
            } else {
                for (ImportEntry entry : (List<ImportEntry>) entries) {
                    ConcurrentHashMap entriesByVisibility = importer.entriesByVisibility;
                    FileIdentifier identifier = entry.identifier;
                    Visibility visibility = identifier.visibility;
                    visibility.getClass();
                    byte[] contents = entry.contents;
                    ImportTargetEntry targetEntry = new ImportTargetEntry(target, contents);
                    DataCopyDisplayFunction displayFunction = new DataCopyDisplayFunction(6);
                    ((List) Map$_EL.computeIfAbsent(entriesByVisibility, visibility, new ComputeListFunction(displayFunction, 14))).add(targetEntry);
                    Map sizes = importer.sizesByVisibility;
                    Visibility visibilityKey = identifier.visibility;
                    long sizeBytes = identifier.sizeBytes;
                    // put replaces the previous value, so the map keeps the size of the last entry
                    // seen for each visibility rather than a sum.
                    sizes.put(visibilityKey,  Long.valueOf(sizeBytes));
                }
                ConcurrentHashMap statuses = importer.statusesByTarget;
                // A repeated status for the same target replaces the old one, so duplicates do not
                // add extra keys.
                statuses.put(target, status);
                // Compares sets by equality: with registered targets {A, B}, finishing A alone
                // leaves {A}, and only after B arrives do the sets match and the flag turns true.
                if (Intrinsics.areEqual(importer.registeredTargets, statuses.keySet())) {
                    importer.allMetadataDone = true;
                }
                done = Unit.INSTANCE;
            }
            if (done == suspended) {
                return suspended;
            }
        }
        ImportControllerImpl controller = this.controller;
        FileContentsImporter importer = controller.fileContentsImporter;
        if (importer.allMetadataDone) {
            // isCancelled acts as a once-only latch here: the first caller moves it from false to
            // true and sends, and any later caller logs and returns without resending.
            if (!controller.isCancelled.compareAndSet(false, true)) {
                ((LoggingApi) ImportControllerImpl.LOG.atWarning()
                        .withInjectedLogSite("com/google/android/apps/restore/osmigration/controller/importcontroller/ImportControllerImpl", "onReceivingFciFileMetadataDone$<anonymous>", 1304, "ImportControllerImpl.kt"))
                        .log("File content requests already sent, but we're trying to send them again. This should never happen. Ignoring.");
                return Unit.INSTANCE;
            }
            GoogleLogger logger = ImportControllerImpl.LOG;
            ((LoggingApi) logger.atInfo()
                    .withInjectedLogSite("com/google/android/apps/restore/osmigration/controller/importcontroller/ImportControllerImpl", "onReceivingFciFileMetadataDone$<anonymous>", 1311, "ImportControllerImpl.kt"))
                    .log("All metadata requests completed for FCI, sending file content requests.");
            int maxBatchSize = (int) controller.maxFciBatchSize;
            List batches;
            // A non-positive limit yields no batches, which leads to the notify path below instead
            // of sending.
            if (maxBatchSize <= 0) {
                ((LoggingApi) FileContentsImporter.LOG.atWarning()
                        .withInjectedLogSite("com/google/android/apps/restore/osmigration/filecontentsimporter/FileContentsImporter", "getListOfFileContentIdentifierBatches", 165, "FileContentsImporter.kt"))
                        .log("Invalid max batch size: %s. This should not happen.", maxBatchSize);
                batches = EmptyList.INSTANCE;
            } else {
                if (!importer.allMetadataDone) {
                    ((LoggingApi) FileContentsImporter.LOG.atWarning()
                            .withInjectedLogSite("com/google/android/apps/restore/osmigration/filecontentsimporter/FileContentsImporter", "getListOfFileContentIdentifierBatches", 171, "FileContentsImporter.kt"))
                            .log("File content identifier batches requested before all metadata requests completed. This should not happen.");
                }
                Set set = importer.entriesByVisibility.keySet();
                set.getClass();
                // Batches hold visibility keys, not entries: with 5 visibilities and a limit of 2,
                // chunked gives sizes 2, 2 and 1, which makes three requests.
                batches = CollectionsKt.chunked(CollectionsKt.toList(set), maxBatchSize);
            }
            ((LoggingApi) logger.atInfo()
                    .withInjectedLogSite("com/google/android/apps/restore/osmigration/controller/importcontroller/ImportControllerImpl", "onReceivingFciFileMetadataDone$<anonymous>", 1316, "ImportControllerImpl.kt"))
                    .log("Fci batches size: %s", batches.size());
            if (!batches.isEmpty()) {
                // File contents are marked started only when at least one request will go out.
                controller.errorReporter.markStarted(ResourceType.RESOURCE_TYPE_FILE_CONTENTS);
            }
            for (List batch : (List<List>) batches) {
                controller.backupHost.send(new FileContentBatchRequest(batch));
            }
            if (batches.size() == 0) {
                ((LoggingApi) logger.atInfo()
                        .withInjectedLogSite("com/google/android/apps/restore/osmigration/controller/importcontroller/ImportControllerImpl", "onReceivingFciFileMetadataDone$<anonymous>", 1326, "ImportControllerImpl.kt"))
                        .log("No file content requests to send. Marking all FCI import targets as done.");
                // Reached whenever batches is empty, whether there are no visibilities or the
                // limit was invalid; pending requests are notified at once.
                controller.notifyPendingRequests();
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object p1, Continuation continuation) {
        // The new instance starts with state 0 and shares the captured fetcher, target, controller
        // and status.
        return new FciMetadataDoneContinuation(this.metadataFetcher, this.target, this.controller, this.importSource, continuation);
    }
}
