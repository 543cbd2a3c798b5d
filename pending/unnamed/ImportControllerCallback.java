/*
 * Receives completion callbacks for a ResourceModel node and readiness callbacks for a
 * ResourceType, and forwards both to the shared ImportController. On node completion it may first
 * request file contents, then registers an ImportTask with the controller's fileSystemWatcher
 * under a FileContentsKey for the node's type and returns what watch returns.
 */
package unnamed;

public final class ImportControllerCallback implements MapperOptions {
   final /*synthetic*/ ImportController controller;

   public ImportControllerCallback(ImportController controller) {
      this.controller = controller;
   }

   @Override
   public final Object onNodeCompleted(ResourceModel rootNode, ImportDoneStatus status, boolean processChildren, Continuation continuation) {
      if(processChildren) {
         ImportController controller = this.controller;
         ResourceType importType = rootNode.importType;
         // File contents are requested only when children are processed and the type's transfer
         // kind is FCI_FILE_METADATA; otherwise the code goes straight to the watch.
         if(controller.getDataTransferType(importType) == FileKind.FCI_FILE_METADATA) {
            controller.requestFileContents(new FileContentsKey(importType), status);
         }
      }

      ImportController controller = this.controller;
      ResourceType importType = rootNode.importType;
      ImportTask task = new ImportTask(controller, rootNode, status, null, 3);
      FileContentsKey key = new FileContentsKey(importType);
      return controller.fileSystemWatcher.watch(key, task, continuation);
   }

   @Override
   public final void onResourceTypeReady(ResourceType importType) {
      ImportController controller = this.controller;
      controller.launchResourceTarget(importType, null, new SwitchingSuspendLambda(controller, importType, null, 6, null));
   }
}
