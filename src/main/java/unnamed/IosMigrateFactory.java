/*
 * Holds the dependencies needed for an IosMigrateController and builds a new controller on each
 * createController call. Three of the arguments come from the IosUsbTargetManager.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import java.util.concurrent.ExecutorService;

public final class IosMigrateFactory implements ConfigHolder3 {
    public final Context context;
    public final ExecutorService executor;
    public final MigrateHelperConnection settings;
    public final IosUsbTargetManager dependencies;
    public final MetricsEventWriter clock;
    public final ServiceConfig pipeline;
    public final CoroutineScope scheduler;

    public IosMigrateFactory(Context context, ExecutorService executorService, MigrateHelperConnection migrateSettings, IosUsbTargetManager iosUi, MetricsEventWriter dataItemSync, ServiceConfig appRestoreLogFactory, CoroutineScope iosServiceIntentBuilder) {
        this.context = context;
        this.executor = executorService;
        this.settings = migrateSettings;
        this.dependencies = iosUi;
        this.clock = dataItemSync;
        this.pipeline = appRestoreLogFactory;
        this.scheduler = iosServiceIntentBuilder;
    }

    @Override // unnamed.ConfigHolder3
    public final Object createController() {
        // Field names do not match the parameters they fill. usbHelper fills the
        // IosD2dTargetSideLogger slot, eventLogger the ActivityLauncher slot, clock the
        // MetricsEventWriter slot, pipeline the ServiceConfig slot, and scheduler the
        // CoroutineScope slot.
        return IosMigrateController.create(this.context, this.executor, this.settings, this.dependencies.usbHelper, this.dependencies.eventLogger, this.dependencies.appDataStorage, this.clock, this.pipeline, this.scheduler);
    }
}
