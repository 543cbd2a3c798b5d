package unnamed;

import android.content.Context;
import java.util.concurrent.ExecutorService;
import kotlinx.coroutines.CoroutineScope;

/**
 * Builds the iPhone protocol controller for UsbTargetManager: each createController call makes a
 * new IosMigrateController, logging through the manager's current iOS session.
 */
public final class IosProtocolSupplier implements ConfigHolder3 {
    private final UsbTargetManager manager;
    private final Context context;
    private final ExecutorService executor;
    private final MigrateHelperConnection settings;
    private final ActivityLauncher activityLauncher;
    private final AppDataStorage storage;
    private final MetricsEventWriter metricsWriter;
    private final ServiceConfig serviceConfig;
    private final CoroutineScope scope;

    public IosProtocolSupplier(UsbTargetManager manager, Context context, ExecutorService executor,
            MigrateHelperConnection settings, ActivityLauncher activityLauncher, AppDataStorage storage,
            MetricsEventWriter metricsWriter, ServiceConfig serviceConfig, CoroutineScope scope) {
        this.manager = manager;
        this.context = context;
        this.executor = executor;
        this.settings = settings;
        this.activityLauncher = activityLauncher;
        this.storage = storage;
        this.metricsWriter = metricsWriter;
        this.serviceConfig = serviceConfig;
        this.scope = scope;
    }

    @Override
    public Object createController() {
        return IosMigrateController.create(context, executor, settings, manager.getIosSession(),
                activityLauncher, storage, metricsWriter, serviceConfig, scope);
    }
}
