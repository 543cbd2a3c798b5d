/*
 * Builds a new transport for the given listener on each createTransport call. The type is chosen
 * by the factoryId fixed at construction, and executors, context, loggers and sub-factories are
 * read from the manager at call time. Ids 0 and 1 produce MultiTransport instances that differ
 * only in the inner factory they wrap; id 2 produces a WifiTransportV2 and any other id an
 * IosWifiTransport.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

/**
 * factoryId selects the transport. Ids 0 to 2 cast manager to MultiTransportTargetManagerV2, and
 * any other id casts it to IosWifiTargetManager, so a mismatched manager fails with
 * ClassCastException.
 */
public final class ManagerTransportFactory implements TransportFactory {
  private final int factoryId;
  public final MigrationManager manager;

  public ManagerTransportFactory(MigrationManager migrationManager, int id) {
    super();
    this.factoryId = id;
    this.manager = migrationManager;
  }

  @Override
  public final UpgradeListener createTransport(TransportListener monitor) {
    MultiTransport multiTransport;
    IosWifiTransport iosWifiTransport;
    WifiTransportV2 wifiTransportV2;
    switch(this.factoryId) {
      case 1: {
        MultiTransportTargetManagerV2 targetManager = (MultiTransportTargetManagerV2)this.manager;
        ScheduledExecutorService scheduledExecutorService = targetManager.scheduledExecutor;
        MetricsEventWriter metricsEventWriter = targetManager.metricsLogger;
        ExecutorService executorService = targetManager.executor;
        Context context = targetManager.context;
        MultiTransportStateTracker multiTransportStateTracker = targetManager.stateTracker;
        Object tag = MultiTransport.TAG;
        // Id 1 wraps smartDeviceFactory (the Wi-Fi factory, id 2); id 0 below wraps transportFactory, with
        // otherwise identical arguments.
        multiTransport = new MultiTransport(monitor, targetManager.smartDeviceFactory, multiTransportStateTracker, context, executorService, metricsEventWriter, scheduledExecutorService);
        return multiTransport;
      }
      case 2: {
        MultiTransportTargetManagerV2 targetManager = (MultiTransportTargetManagerV2)this.manager;
        ClearcutLogger clearcutLogger = targetManager.clearcutLogger;
        // A null clearcutLogger is passed to StringUtils2.throwUninitializedProperty with the name
        // androidClearcutLogger before any transport is built.
        if(clearcutLogger == null) {
          StringUtils2.throwUninitializedProperty("androidClearcutLogger");
          clearcutLogger = null;
        }

        ExecutorService executorService = targetManager.executor;
        PostSmartSetupAuthenticator socketConfig = targetManager.socketConfig;
        Context context = targetManager.context;
        ActivityLauncher activityLauncher = targetManager.eventLogger;
        long timeoutMillis = targetManager.bandwidthUpgradeTimeoutMs;
        Object tag = WifiTransportV2.TAG;
        // TransportArgs bundles the connection inputs, including the manager's bandwidth upgrade
        // timeout; the executor and clearcutLogger are passed both inside it and directly to
        // WifiTransportV2.
        TransportArgs transportArgs = new TransportArgs(context, executorService, socketConfig, clearcutLogger, activityLauncher, timeoutMillis);
        wifiTransportV2 = new WifiTransportV2(monitor, executorService, clearcutLogger, transportArgs);
        return wifiTransportV2;
      }
      case 0: {
        MultiTransportTargetManagerV2 targetManager = (MultiTransportTargetManagerV2)this.manager;
        ScheduledExecutorService scheduledExecutorService1 = targetManager.scheduledExecutor;
        MetricsEventWriter metricsEventWriter1 = targetManager.metricsLogger;
        ExecutorService executorService1 = targetManager.executor;
        Context context1 = targetManager.context;
        MultiTransportStateTracker multiTransportStateTracker1 = targetManager.stateTracker;
        Object tag = MultiTransport.TAG;
        multiTransport = new MultiTransport(monitor, targetManager.transportFactory, multiTransportStateTracker1, context1, executorService1, metricsEventWriter1, scheduledExecutorService1);
        return multiTransport;
      }
      default: {
        IosWifiTargetManager iosManager = (IosWifiTargetManager)this.manager;
        IosD2dTargetSideLogger targetSideLogger = iosManager.getOrCreateSummary();
        Object tag = IosWifiTransport.TAG;
        // Every call creates a new scheduled executor for the TimeoutTracker, while the task
        // executor is the manager's own; getOrCreateSummary supplies the target-side logger.
        ScheduledExecutorService scheduledExecutorService2 = ScheduledExecutorFactory.newScheduledExecutor(1, 9);
        TimeoutTracker taskRunner = new TimeoutTracker(scheduledExecutorService2);
        ExecutorService executorService2 = iosManager.executor;
        iosWifiTransport = new IosWifiTransport(monitor, executorService2, targetSideLogger, taskRunner);
        return ((UpgradeListener)iosWifiTransport);
      }
    }
  }
}
