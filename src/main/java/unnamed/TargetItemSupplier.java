/*
 * Builds a new TargetItemFetcher on each get call. It combines the constructor arguments with
 * objects made fresh per call: a TransferTimeoutTracker on its own scheduled executor, the
 * BackupState for the context, and a TelephonyBackupRestorer built from the context and the
 * MigrateHelperConnection. The protocol's flavorHandlers are read at the time of the call, not at
 * construction.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.function.Supplier;

public final class TargetItemSupplier implements Supplier {
  public final TargetProtocol protocol;
  public final ActivityLauncher tokenSource;
  public final D2dMigrateState migrateState;
  public final TargetSideLogger deviceHolder;
  public final ExecutorService executor;
  public final Context context;
  public final MigrateHelperConnection tokenStore;
  /**
   * Passed to the fetcher unchanged; the supplier itself never acts on it.
   */
  public final boolean throughputEnabled;
  public final MetricsEventWriter settings;

  public TargetItemSupplier(
      TargetProtocol protocol,
      ExecutorService executor,
      TargetSideLogger deviceHolder,
      ActivityLauncher tokenSource,
      Context context,
      D2dMigrateState migrateState,
      MigrateHelperConnection tokenStore,
      boolean throughputEnabled,
      MetricsEventWriter settings) {
    this.protocol = protocol;
    this.executor = executor;
    this.deviceHolder = deviceHolder;
    this.tokenSource = tokenSource;
    this.context = context;
    this.migrateState = migrateState;
    this.tokenStore = tokenStore;
    this.throughputEnabled = throughputEnabled;
    this.settings = settings;
  }

  @Override
  public final Object get() {
    D2dMigrateState migrateState = this.migrateState;
    Object fetcherLogger = TargetItemFetcher.LOG;
    Object trackerLogger = TransferTimeoutTracker.logger;
    // Each call makes its own scheduled executor, so trackers from different get calls never share
    // a scheduler.
    ScheduledExecutorService executor = ScheduledExecutorFactory.newScheduledExecutor(1, 10);
    // The restore-flow flag is read from the state at call time, not when the supplier was built.
    TransferTimeoutTracker transferTimeoutTracker2 = new TransferTimeoutTracker(executor, migrateState.isRestoreFlowFlag());
    TargetProtocol protocol = this.protocol;
    ExecutorService executor2 = this.executor;
    // Reading the field here means a later get picks up whatever handler repository the protocol
    // holds at that point.
    DataFlavorRepository flavorHandlers = protocol.flavorHandlers;
    TargetSideLogger deviceHolder = this.deviceHolder;
    ActivityLauncher tokenSource = this.tokenSource;
    Context context = this.context;
    MigrateHelperConnection tokenStore = this.tokenStore;
    BackupState createState = BackupState.getInstance(context);
    MigrateHelperConnection migrateHelperConnection = tokenStore;
    // The restorer is built from the same context and helper connection the supplier captured.
    TelephonyBackupRestorer create = TelephonyBackupRestorer.create(context, migrateHelperConnection);
    boolean throughputEnabled = this.throughputEnabled;
    MetricsEventWriter settings = this.settings;
    // migrateState is used only for the tracker here and is not passed to this fetcher.
    return new TargetItemFetcher(protocol, executor2, flavorHandlers, deviceHolder, tokenSource, context, transferTimeoutTracker2, createState, create, throughputEnabled, settings);
  }
}
