/*
 * Runs as a coroutine when a metadata request finishes. It waits for the list of
 * RequiredIdentifier entries, queues each one as pending file content on the controller's
 * FileContentsImporter, and records the target as finished with the given status. Once every
 * registered import target has finished, it splits the pending identifiers into batches and sends
 * one FileContentsRequest per batch on the controller's request queue. The importer's concurrent
 * maps and the controller's fileContentRequestsSent flag are the shared state, and the flag lets
 * only one caller dispatch batches.
 */
package unnamed;

import j$.util.Map$_EL;
import j$.util.concurrent.ConcurrentHashMap;

import java.util.List;
import java.util.Set;

final class MetadataImportCoroutine extends SuspendLambda2 implements Function2 {
   int label;
   final /*synthetic*/ Deferred source;
   final /*synthetic*/ ResourceHolder target;
   final /*synthetic*/ ImportController controller;
   final /*synthetic*/ ImportDoneStatus state;

   public MetadataImportCoroutine(Deferred deferred, ResourceHolder resourceHolder, ImportController controller, ImportDoneStatus importDoneStatus, Continuation continuation) {
      super(2, continuation);
      this.source = deferred;
      this.target = resourceHolder;
      this.controller = controller;
      this.state = importDoneStatus;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // Builds a fresh instance bound to the given scope and continuation, then starts it with
      // Unit as the first result.
      return ((MetadataImportCoroutine)this.create((CoroutineScope2)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      Object object = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = this.label;
      CoroutineUtils.throwOnFailure(obj);
      // Labels 0 and 1 still have to register the metadata; label 2 only dispatches batches.
      if(label == 0 || label == 1) {
         if(label == 0) {
            Deferred deferred = this.source;
            // label is set to 1 before awaiting. If await suspends, the next invokeSuspend call
            // then resumes with the awaited list in obj instead of awaiting again.
            this.label = 1;
            obj = deferred.await(this);
            if(obj == object) {
               return object;
            }
         }

         ResourceHolder importTarget = this.target;
         List resourceList1 = (List)obj;
         // Only FileContentsKey targets update a node's resourceCount. If no node is found for the
         // type, the count is not stored.
         if(importTarget instanceof FileContentsKey) {
            ImportController controller = this.controller;
            ResourceType resourceType = ((FileContentsKey)importTarget).resourceType;
            ResourceModel importNode = controller.resourceNodes.findResourceNode(resourceType);
            if(importNode != null) {
               importNode.resourceCount = resourceList1.size();
            }
         }

         ImportController controller = this.controller;
         ImportDoneStatus importDoneStatus = this.state;
         this.label = 2;
         BaseLogger importerLogger = FileContentsImporter.LOGGER;
         LogCall infoCall = (LogCall)importerLogger.atInfo()
               .withInjectedLogSite("com/google/android/apps/restore/osmigration/filecontentsimporter/FileContentsImporter",
               "importMetadataDone", 133, "FileContentsImporter.kt");
         String statusName = importDoneStatus.name();
         int size = resourceList1.size();
         infoCall.log("importMetadataDone: %s, %s, required identifiers size: %s", importTarget, statusName, Integer.valueOf(size));
         FileContentsImporter importer = controller.deviceInfo;
         // A target the importer never registered is logged and ignored. Its identifiers are not
         // queued and it is never added to finishedTargets.
         if(!importer.importTargets.contains(importTarget)) {
            ((LogCall)importerLogger.atWarning()
                  .withInjectedLogSite("com/google/android/apps/restore/osmigration/filecontentsimporter/FileContentsImporter",
                  "importMetadataDone", 142, "FileContentsImporter.kt"))
                  .log("Metadata request done for %s, but it was not registered as FCI import target. This should not happen.",
                  importTarget);
         } else {
            for(RequiredIdentifier entry : (List<RequiredIdentifier>)resourceList1) {
               FileInfo fileInfo = entry.fileInfo;
               ConcurrentHashMap pending = importer.pendingFileContents;
               FileIdentifier identifier = fileInfo.identifier;
               byte[] token = entry.token;
               PendingFileContent content = new PendingFileContent(importTarget, token, fileInfo.size);
               // computeIfAbsent, keyed by FileIdentifier, appends this content to that
               // identifier's list, so the same identifier from another target joins the existing
               // list. The flag given to the factory is read afterwards as newlyAdded.
               FlagHolder added = new FlagHolder(0);
               FlaggingFactory factory = new FlaggingFactory(added, 7);
               ((List)Map$_EL.computeIfAbsent(pending, identifier, new FunctionWrapper(factory, 15))).add(content);
               boolean newlyAdded = added.value;
               // With deduplication, fileSizes is skipped and the size joins totalUniqueBytes only
               // when the flag is set. If the flag is set for only the first of two entries for a
               // 100-byte file, the total grows by 100, not 200.
               if(importer.deduplicateFiles) {
                  if(newlyAdded) {
                     importer.totalUniqueBytes.addAndGet(fileInfo.size);
                  }
                  continue;
               }

               ConcurrentHashMap fileSizes = importer.fileSizes;
               // When fileSizes is null, sizes are not recorded. A repeated identifier overwrites
               // its earlier size.
               if(fileSizes != null) {
                  fileSizes.put(fileInfo.identifier, Long.valueOf(fileInfo.size));
               }
            }

            ConcurrentHashMap finished = importer.finishedTargets;
            finished.put(importTarget, importDoneStatus);
            // finishedTargets is keyed by target, so a repeated completion for one target
            // overwrites its status instead of counting twice. allMetadataDone becomes true once
            // the finished keys equal the registered targets.
            if(EqualityChecks.areEqual(importer.importTargets, finished.keySet())) {
               importer.allMetadataDone = true;
            }
         }
      }

      ImportController controller = this.controller;
      FileContentsImporter importer = controller.deviceInfo;
      if(importer.allMetadataDone) {
         // compareAndSet lets only the first caller that sees allMetadataDone send requests. Every
         // later caller logs a warning and returns without sending.
         if(!controller.fileContentRequestsSent.compareAndSet(false, true)) {
            ((LogCall)ImportController.LOGGER.atWarning()
                  .withInjectedLogSite("com/google/android/apps/restore/osmigration/controller/importcontroller/ImportControllerImpl",
                  "onReceivingFciFileMetadataDone$<anonymous>", 1450, "ImportControllerImpl.kt"))
                  .log("File content requests already sent, but we're trying to send them again. This should never happen. Ignoring.");
            return Unit.INSTANCE;
         }

         BaseLogger logger = ImportController.LOGGER;
         ((LogCall)logger.atInfo()
               .withInjectedLogSite("com/google/android/apps/restore/osmigration/controller/importcontroller/ImportControllerImpl",
               "onReceivingFciFileMetadataDone$<anonymous>", 1457, "ImportControllerImpl.kt"))
               .log("All metadata requests completed for FCI, sending file content requests.");
         int maxBatchSize = (int)controller.maxBatchSize;
         List batches;
         // A non-positive maxBatchSize yields no batches, which leads to markAllFciTargetsDone
         // below.
         if(maxBatchSize <= 0) {
            ((LogCall)FileContentsImporter.LOGGER.atWarning()
                  .withInjectedLogSite("com/google/android/apps/restore/osmigration/filecontentsimporter/FileContentsImporter",
                  "getListOfFileContentIdentifierBatches", 199, "FileContentsImporter.kt"))
                  .log("Invalid max batch size: %s. This should not happen.", maxBatchSize);
            batches = EmptyLists.EMPTY;
         } else {
            if(!importer.allMetadataDone) {
               ((LogCall)FileContentsImporter.LOGGER.atWarning()
                     .withInjectedLogSite("com/google/android/apps/restore/osmigration/filecontentsimporter/FileContentsImporter",
                     "getListOfFileContentIdentifierBatches", 205, "FileContentsImporter.kt"))
                     .log("File content identifier batches requested before all metadata requests completed. This should not happen.");
            }

            Set identifiers = importer.pendingFileContents.keySet();
            // Identifiers are the map's keys, so each is requested once even when several targets
            // need it. For example, 5 identifiers with a maximum of 2 give batches of 2, 2 and 1,
            // which means three requests.
            batches = CoroutineUtils.chunked(CoroutineUtils.toList(identifiers), maxBatchSize);
         }

         ((LogCall)logger.atInfo()
               .withInjectedLogSite("com/google/android/apps/restore/osmigration/controller/importcontroller/ImportControllerImpl",
               "onReceivingFciFileMetadataDone$<anonymous>", 1462, "ImportControllerImpl.kt"))
               .log("Fci batches size: %s", batches.size());
         if(!batches.isEmpty()) {
            // Tracking for RESOURCE_TYPE_FILE_CONTENTS starts before any request is queued, and
            // only when at least one batch exists.
            controller.fileSystemWatcher.startTracking(ResourceType.RESOURCE_TYPE_FILE_CONTENTS);
         }

         for(List batch : (List<List>)batches) {
            controller.requestQueue.send(new FileContentsRequest(batch));
         }

         // When there are no batches, including the non-positive batch size case, all FCI targets
         // are marked done directly.
         if(batches.size() == 0) {
            ((LogCall)logger.atInfo()
                  .withInjectedLogSite("com/google/android/apps/restore/osmigration/controller/importcontroller/ImportControllerImpl",
                  "onReceivingFciFileMetadataDone$<anonymous>", 1472, "ImportControllerImpl.kt"))
                  .log("No file content requests to send. Marking all FCI import targets as done.");
            controller.markAllFciTargetsDone();
         }
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Continuation create(Object receiver, Continuation continuation) {
      return new MetadataImportCoroutine(this.source, this.target, this.controller, this.state, continuation);
   }
}
