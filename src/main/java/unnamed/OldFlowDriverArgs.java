package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The older iPhone cable flow's driver arguments (Driver: PairingContext, IosBackupDecryptor,
 * FlavorHandlerManager, SetupCompanionController) turned into the ones DriverStateMachine's states
 * take (IosStartTask, ArchiveIndex, BackupManifest, NotificationDispatcher), each from the fields
 * the older one holds. The newer objects share the older ones, so the files land in the older
 * flow's decryptor and handler manager.
 */
final class OldFlowDriverArgs {
  final NotificationDispatcher dispatcher;
  final ArchiveIndex archiveIndex;
  final BackupManifest manifest;
  final IosStartTask startTask;

  OldFlowDriverArgs(SharedPreferences preferences, File dataDir, Context context,
      PairingContext pairingContext, IosBackupDecryptor decryptor,
      FlavorHandlerManager handlerManager, IosD2dTargetSideLogger stats,
      SetupCompanionController companionController) {
    // guess: the older flow has no MigrationOwner (IosMigrate shuts down through step 9 instead).
    this.dispatcher = new NotificationDispatcher(pairingContext,
        threadPool((ExecutorService) companionController.migrationStateStore), stats, null);
    this.archiveIndex = new ArchiveIndex();
    // PairAndValidateTask's driver (mode 0) is given no decryptor.
    this.archiveIndex.received = decryptor;
    // guess: the manifest's keys only serve to build its handler manager, which the older flow has.
    this.manifest = new BackupManifest(handlerManager.context, null, handlerManager.restoreDir,
        stats, handlerManager.storage);
    this.manifest.handlerManager = handlerManager;
    // The pairing outcome goes to the older flow's controller through pairingContext (whose
    // controller is the companionController given here: IosMigrateHelper builds both); the newer
    // driver only holds the start task's pending and rejected flags.
    this.startTask = new IosDriver(context, preferences, dataDir, dispatcher, stats, manifest).startTask;
  }

  /** The controller's executor as the ThreadPoolExecutor that the dispatcher's tasks are queued on. */
  private static ThreadPoolExecutor threadPool(final ExecutorService executor) {
    if (executor instanceof ThreadPoolExecutor) {
      return (ThreadPoolExecutor) executor;
    }
    return new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>()) {
      @Override
      public void execute(Runnable command) {
        executor.execute(command);
      }
    };
  }
}
