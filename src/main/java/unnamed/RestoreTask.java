/*
 * Carries out a restore request on the manager's IosDriver in a fixed order. It marks the
 * requested handlers, builds per-handler progress and deletes the local media files of handlers
 * that were not requested. It then runs a transfer stage if needed, restores each selected handler
 * and finally queues the restore-finished action. Progress forms a tree: a total estimate with
 * transfer and restore children, and under restore one child for each selected handler, sized by
 * its estimate. Callbacks are queued on the dispatcher's executor, so they run separately from
 * this task.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Restores the categories chosen in the request from the iOS backup.
 */
public final class RestoreTask implements Runnable {
    public static final GoogleClassNameLogger log = GoogleClassNameLogger.i("unnamed/RestoreTask");
    /** Read by RestoreFlags to force this class to initialize. */
    public static final int DEFAULT_VALUE = 0;

  public final IosMigrationManager manager;
  public final RestoreRequestMessage request;

  public RestoreTask(IosMigrationManager manager, RestoreRequestMessage request) {
    this.manager = manager;
    this.request = request;
  }

  @Override
  public void run() {
    IosMigrationManager manager = this.manager;
    RestoreRequestMessage request = this.request;
    try {
      IosDriver driver = manager.driver;
      driver.reporter.recordRestoreRequest(request);
      IosDriver.logger.debug("Start restore");
      UsageTracker transferProgress = new UsageTracker(0L, driver.context);
      UsageTracker restoreProgress = new UsageTracker(0L, driver.context);
      UsageTracker totalProgress = new UsageTracker(0L, driver.context);
      BackupManifest indexer = driver.indexer;
      // The restore estimate is attached to the indexer first, so the per-handler estimates built
      // below become its children.
      indexer.progress = restoreProgress;

      // Mark the handlers of the requested categories; for photos and videos keep only the
      // requested files.
      for (FlavorHandler handler : indexer.items) {
        // guess: the request's categories are RequestedCategory messages (RestoreCategory is the UI's enum).
        for (RequestedCategory category : request.categories) {
          String name = handler.name;
          CategoryInfo info = category.info;
          // A category without info falls back to CategoryInfo.DEFAULT_INSTANCE, so its name can
          // still be compared instead of failing on null.
          if (info == null) {
            info = CategoryInfo.DEFAULT_INSTANCE;
          }
          if (name.equals(info.name)) {
            // For photos and videos the handler's entries are copied before prepare is called, and
            // only the requested files are then added back from that copy.
            if (handler.name.equals("videos") || handler.name.equals("photos")) {
              MediaHandler mediaHandler = (MediaHandler) handler;
              Map entries = new HashMap<>(mediaHandler.getEntries());
              mediaHandler.prepare();
              for (Selection selection : category.selections) {
                // Only selections whose kindCase is 100 carry a FileEntry; other selections are
                // skipped. A file id missing from the copied entries is ignored.
                if (selection.kindCase == 100) {
                  // guess: a picked file is named by its relative path, the key of the handler's entries.
                  String fileId = ((FileEntry) selection.kind).path;
                  MediaEntry entry = (MediaEntry) entries.get(fileId);
                  if (entry != null) {
                    mediaHandler.addEntry(entry.id, fileId, entry.size, entry.createdTime, entry.modifiedTime);
                  }
                }
              }
            }
            // This loop sets selected on matching handlers and never clears it on others.
            handler.selected = true;
          }
        }
      }

      if (indexer.progress != null) {
        List<UsageTracker> handlerProgresses = new ArrayList<>();
        for (FlavorHandler handler : indexer.items) {
          if (handler.selected) {
            // Each selected handler gets its own estimate sized by estimateSize. The estimate is
            // kept both on the handler and as a child of the restore estimate.
            UsageTracker handlerProgress = new UsageTracker(handler.estimateSize(), indexer.context);
            handlerProgresses.add(handlerProgress);
            handler.progress = handlerProgress;
          }
        }
        indexer.progress.setChildren(handlerProgresses);
      }

      // Delete the local files of media handlers that were not requested.
      for (MediaHandler mediaHandler : indexer.mediaHandlers) {
        // Each entry of an unselected media handler is deleted at the local name mapped from its
        // relative path inside the handler's directory.
        if (!mediaHandler.selected) {
          List files = mediaHandler.getFiles();
          int size = files.size();
          for (int i = 0; i < size; i++) {
            MediaEntry entry = (MediaEntry) files.get(i);
            MigrateUtil.deleteFile(new File(mediaHandler.directory.getAbsolutePath(),
                mediaHandler.toLocalName(entry.relativePath)).getAbsolutePath());
          }
        }
      }
      totalProgress.setChildren(Arrays.asList(new UsageTracker[] {transferProgress, restoreProgress}));

      // A transfer stage runs only when the indexer needs a data or file transfer. A missing
      // connection then ends the restore with no callback.
      if (driver.indexer.needsDataTransfer() || driver.indexer.needsFileTransfer()) {
        IosDriver.logger.debug("Need to transfer data during copying.");
        if (driver.connections == null) {
          return;
        }
        DeviceProfile backup = driver.backup;
        // start validates the driver only when the backup is neither encrypting nor requiring
        // encryption. A failed validation, or a failed stage-3 transfer request, ends the task
        // silently.
        // guess: the stage-3 request is a BackupDriver, built as IosStepTask builds its stages.
        if (!backup.isLocked && !backup.isDisabled && !driver.start()
            || !driver.runDriver(new BackupDriver(
                driver.connections,
                driver.prefs,
                driver.backupDir,
                transferProgress,
                driver.backup,
                driver.startTask,
                3,
                driver.manifest,
                driver.indexer,
                driver.reporter,
                driver.context,
                driver.executor))) {
          return;
        }
      }

      // From here on UsbShutdownListener no longer queues its shutdown action when the USB
      // connection closes.
      driver.running.set(true);
      IosDriver.logger.debug("Restore starts");
      NotificationDispatcher dispatcher = driver.executor;
      ThreadPoolExecutor executor = dispatcher.executor;
      MigrationCallbacks callbacks = dispatcher.callbacks;
      // Kind 4 falls to IosCallbackTask's default branch, which calls onTrusted on the
      // controller's protocol state.
      executor.execute(new IosCallbackTask(callbacks, 4));

      BackupManifest restoreIndexer = driver.indexer;
      Iterator<FlavorHandler> iterator = restoreIndexer.items.iterator();
      while (iterator.hasNext()) {
        // Each category status starts at 3 and becomes 5 for iOS apps. Settings, and names with no
        // MigrationCategory2, get no status.
        int status = 3;
        FlavorHandler handler = iterator.next();
        if (handler.shouldRestore()) {
          restoreIndexer.stats.onRestoreStarted(handler.name);
          // A MuxException fails only this handler, with code 20, and the loop continues. Cleanup
          // always runs, and the progress update and finished event follow either way.
          try {
            UsageTracker progress = handler.progress;
            if (progress != null) {
              progress.markStart();
            }
            // guess: a handler restores its flavor in finishRestore, which each iOS handler overrides.
            handler.finishRestore();
            BackupManifest.logger.debug("Restored %s successfully.", handler.name);
            MigrationCategory2 dataType = (MigrationCategory2) DataTypes.getCategoryMap().get(handler.name);
            if (dataType != null && dataType != MigrationCategory2.SETTINGS) {
              if (dataType == MigrationCategory2.IOS_APPS) {
                status = 5;
              }
              BackupState.getInstance(restoreIndexer.context).setTransferStatus(dataType.name(), status);
            }
          } catch (MuxException e) {
            restoreIndexer.stats.onRestoreFailed(handler.name, 20);
            BackupManifest.logger.error("IosMigrationException Exception caught: ", e);
          } finally {
            handler.cleanup();
          }
          restoreIndexer.updateProgress();
          restoreIndexer.stats.onRestoreFinished(handler.name);
        }
      }

      // The files routed to the older driver's handler manager (FileTransferState) are restored by
      // its handlers, as the older flow's restore runs them (IosRestoreDataTask).
      if (restoreIndexer.handlerManager != null) {
        FlavorHandlerManager handlerManager = restoreIndexer.handlerManager;
        BackupState backupState = BackupState.getInstance(restoreIndexer.context);
        // guess: the transfer of each category that the user chose is under way once the restore starts (status 2:
        // its counts tell the outcome), which makes its handlers' restores pending (isPendingRestore)
        for (AbstractFlavorHandler handler : handlerManager.flavorHandlers) {
          MigrationCategory2 category = (MigrationCategory2) DataTypes.getCategoryMap().get(handler.flavor);
          if (category != null && backupState.isCategorySelected(category.name())) {
            backupState.setTransferStatus(category.name(), 2);
          }
        }
        // guess: the Messages app's session (its handshake data), which each file handed to it names, is taken
        // before the handlers restore
        if (handlerManager.messagesClient != null) {
          handlerManager.messagesClient.fetchHandshakeData();
        }
        for (AbstractFlavorHandler handler : handlerManager.flavorHandlers) {
          handler.start();
          if (handler.isPendingRestore()) {
            // As a handler of the driver's own fails alone (above), a failed one is recorded and the others go on.
            try {
              handler.beforeRestore();
              handler.runRestore();
              handler.afterRestore();
            } catch (IosMigrationException | MuxException e) {
              int code = e instanceof MuxException ? ((MuxException) e).errorCode : ((IosMigrationException) e).errorCode;
              restoreIndexer.stats.onRestoreFailed(handler.flavor, code);
              BackupManifest.logger.error("Restoring " + handler.flavor + " failed: ", e);
            }
            handler.finishRestore();
          }
        }
      }

      IosDriver.logger.debug("Restore finished");
      NotificationDispatcher finishDispatcher = driver.executor;
      // Action 3 calls finishRestore and then shuts the manager down.
      finishDispatcher.executor.execute(new DispatcherActionTask(finishDispatcher, 3));
    } catch (InterruptedException e) {
      IosMigrationManager.logger.warnWithCause("Restore was interrupted", e);
    }
  }


}
