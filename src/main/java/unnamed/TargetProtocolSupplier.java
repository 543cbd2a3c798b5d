/*
 * Builds a new MultiTransportItemFetcher on each get call. Each call also creates a
 * TransferTimeoutTracker on a fresh scheduled executor, the BackupState for the context, and a
 * TelephonyBackupRestorer from the context and the MigrateHelperConnection. Unlike the
 * single-transport supplier, it passes the D2dMigrateState into the fetcher itself, besides using
 * it for the tracker.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.function.Supplier;

public final class TargetProtocolSupplier implements Supplier {
  public final TargetProtocol protocol;
  public final D2dMigrateState migrateState;
  public final ExecutorService executor;
  public final TargetSideLogger deviceHolder;
  /**
   * Despite its name, this holds an ActivityLauncher and is passed to the fetcher in the launcher
   * position.
   */
  public final ActivityLauncher clock;
  public final Context context;
  public final MigrateHelperConnection tokenStore;
  public final MetricsEventWriter settings;

  public TargetProtocolSupplier(
      TargetProtocol protocol,
      D2dMigrateState migrateState,
      ExecutorService executor,
      TargetSideLogger deviceHolder,
      ActivityLauncher clock,
      Context context,
      MigrateHelperConnection tokenStore,
      MetricsEventWriter settings) {
    this.protocol = protocol;
    this.migrateState = migrateState;
    this.executor = executor;
    this.deviceHolder = deviceHolder;
    this.clock = clock;
    this.context = context;
    this.tokenStore = tokenStore;
    this.settings = settings;
  }

  @Override
  public final Object get() {
    D2dMigrateState migrateState = this.migrateState;
    Object fetcherLogger = MultiTransportItemFetcher.LOG;
    Object trackerLogger = TransferTimeoutTracker.logger;
    // A separate scheduled executor per call keeps each tracker's timers apart from those of
    // earlier fetchers.
    ScheduledExecutorService executor = ScheduledExecutorFactory.newScheduledExecutor(1, 10);
    // The tracker takes the restore-flow flag as it stands when get is called.
    TransferTimeoutTracker transferTimeoutTracker2 = new TransferTimeoutTracker(executor, migrateState.isRestoreFlowFlag());
    ExecutorService executor2 = this.executor;
    TargetProtocol protocol = this.protocol;
    // The protocol's current handler repository is used, read at call time.
    DataFlavorRepository flavorHandlers = protocol.flavorHandlers;
    TargetSideLogger deviceHolder = this.deviceHolder;
    ActivityLauncher clock = this.clock;
    Context context = this.context;
    MigrateHelperConnection tokenStore = this.tokenStore;
    BackupState createState = BackupState.getInstance(context);
    MigrateHelperConnection migrateHelperConnection = tokenStore;
    TelephonyBackupRestorer create = TelephonyBackupRestorer.create(context, migrateHelperConnection);
    MetricsEventWriter settings = this.settings;
    // The same migrateState instance both configures the tracker and goes to the fetcher.
    return new MultiTransportItemFetcher(protocol, migrateState, executor2, flavorHandlers, deviceHolder, clock, context, transferTimeoutTracker2, createState, create, settings);
  }
}
