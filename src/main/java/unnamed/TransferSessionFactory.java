/*
 * Builds a new TargetTransferTask from the transport's shared pieces; D2dTransport.startTransfer
 * calls get once per transfer.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.Supplier;

/** Creates the transfer task for a new transfer. */
public final class TransferSessionFactory
    implements Supplier {
  public final D2dTransport transport;
  public final ThreadPoolExecutor executor;
  public final TargetSideLogger restoreFactory;
  public final Context context;
  public final MigrateHelperConnection storage;

  public TransferSessionFactory(D2dTransport transport,
      ThreadPoolExecutor executor, TargetSideLogger restoreFactory,
      Context context, MigrateHelperConnection storage) {
    this.transport = transport;
    this.executor = executor;
    this.restoreFactory = restoreFactory;
    this.context = context;
    this.storage = storage;
  }

  @Override
  public final Object get() {
    D2dTransport transport = this.transport;
    ThreadPoolExecutor executor = this.executor;
    return new TargetTransferTask(transport, executor, transport.restoreManager,
        this.restoreFactory, this.context,
        new TransferTimeoutTracker(ExecutorFactory.newScheduledExecutor(1, 10)),
        BackupState.getInstance(this.context), new TelephonyBackupCopier(this.storage,
            new ArchiveSettings(), new ActivityLauncher(FileUtils.createFilesDirectory(this.context, "migrate_dir")), new BackupStreamWriter(
                this.context), null, null));
  }
}
