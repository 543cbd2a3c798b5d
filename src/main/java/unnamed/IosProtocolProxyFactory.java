/*
 * Creates the iOS migration controller when asked for a protocol proxy. The constructor stores
 * nine collaborators, and createProtocolProxy passes eight of them to IosMigrateController.create,
 * together with the target manager's iOS session. That session is read on every call, not when the
 * factory is built, so each new proxy gets whatever session the target manager holds at that
 * moment.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import java.util.concurrent.ExecutorService;

public final class IosProtocolProxyFactory implements ConfigHolder3 {
    public final IosWifiTargetManager targetManager;
    public final Context context;
    public final ExecutorService executor;
    public final MigrateHelperConnection settings;
    public final ActivityLauncher activityLauncher;
    public final AppDataStorage appDataStorage;
    public final MetricsEventWriter metricsEventWriter;
    public final ServiceConfig serviceConfig;
    public final CoroutineScope coroutineScope;

    public IosProtocolProxyFactory(IosWifiTargetManager targetManager, Context context, ExecutorService executor,
                                   MigrateHelperConnection settings, ActivityLauncher activityLauncher,
                                   AppDataStorage appDataStorage, MetricsEventWriter metricsEventWriter,
                                   ServiceConfig serviceConfig, CoroutineScope coroutineScope) {
        this.targetManager = targetManager;
        this.context = context;
        this.executor = executor;
        this.settings = settings;
        this.activityLauncher = activityLauncher;
        this.appDataStorage = appDataStorage;
        this.metricsEventWriter = metricsEventWriter;
        this.serviceConfig = serviceConfig;
        this.coroutineScope = coroutineScope;
    }

    @Override
    public final Object createProtocolProxy() {
        return IosMigrateController.create(context, executor, settings, targetManager.getIosSession(),
                activityLauncher, appDataStorage, metricsEventWriter, serviceConfig, coroutineScope);
    }
}
