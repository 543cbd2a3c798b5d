/*
 * Collects target USB state values for one of two migration services, chosen by kind: 0 means
 * UsbD2dMigrateService and any other value means MultiTransportD2dMigrateServiceV2. Every emitted
 * state is logged. Connected posts a DispatchRunnable and UsbReadyState posts a
 * MigrationStepRunnable on the service's executor. emit always returns Unit.INSTANCE directly, so
 * it never suspends.
 */
package unnamed;
import android.app.Service;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import com.google.android.apps.pixelmigrate.migrate.component.MultiTransportD2dMigrateServiceV2;
import com.google.android.apps.pixelmigrate.migrate.component.UsbD2dMigrateService;

final class UsbStateCallback implements FlowCollector {
    /**
     * kind picks the class that service is cast to, so a service of the other class fails with
     * ClassCastException at the first cast.
     */
    private final int kind;
    final Service service;

    public UsbStateCallback(Service migrateService, int i) {
        this.kind = i;
        this.service = migrateService;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        if (this.kind != 0) {
            RestoreSetupUtils restoreSetupUtils = (RestoreSetupUtils) value;
            ((LogRecord) MultiTransportD2dMigrateServiceV2.logger.atInfo().withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/component/MultiTransportD2dMigrateServiceV2", "startMonitoringConnectionForUsb$<anonymous>$<anonymous>", 371, "MultiTransportD2dMigrateServiceV2.kt")).log("TargetUsbState is %s", restoreSetupUtils);
            if (restoreSetupUtils instanceof Connected) {
                // The flag only gates the state-change notification; the DispatchRunnable with
                // code 9 is posted either way.
                if (MigrationFlagsProvider.INSTANCE.getFlags().monitorUsbConnectionAfterHandshakeForDuplexing()) {
                    ((MultiTransportD2dMigrateServiceV2) this.service).onTargetUsbStateChanged();
                }
                MultiTransportD2dMigrateServiceV2 multiTransportD2dMigrateServiceV2 = (MultiTransportD2dMigrateServiceV2) this.service;
                // The multi-transport path wraps its runnables with CallableWrapper.wrap, while
                // the kind-0 path passes them to the executor unwrapped.
                multiTransportD2dMigrateServiceV2.executor.execute(CallableWrapper.wrap(new DispatchRunnable(this.service, restoreSetupUtils, 9, null)));
            } else if (restoreSetupUtils instanceof Disconnected) {
                // With the flag off, a Disconnected state leads to nothing beyond the log line.
                if (MigrationFlagsProvider.INSTANCE.getFlags().monitorUsbConnectionAfterHandshakeForDuplexing()) {
                    ((MultiTransportD2dMigrateServiceV2) this.service).onTargetUsbStateChanged();
                    Service migrateService = this.service;
                    ((MultiTransportD2dMigrateServiceV2) migrateService).getUsbConnectionMonitor().stop();
                }
            } else if (restoreSetupUtils instanceof UsbReadyState) {
                // With the flag on, the connection monitor is stopped once USB is ready, and the
                // kind-1 step is posted whether or not the flag is set.
                if (MigrationFlagsProvider.INSTANCE.getFlags().monitorUsbConnectionAfterHandshakeForDuplexing()) {
                    Service migrateService2 = this.service;
                    ((MultiTransportD2dMigrateServiceV2) migrateService2).onTargetUsbStateChanged();
                    ((MultiTransportD2dMigrateServiceV2) migrateService2).getUsbConnectionMonitor().stop();
                }
                MultiTransportD2dMigrateServiceV2 multiTransportD2dMigrateServiceV23 = (MultiTransportD2dMigrateServiceV2) this.service;
                multiTransportD2dMigrateServiceV23.executor.execute(CallableWrapper.wrap(new MigrationStepRunnable(this.service, 1)));
            }
        } else {
            RestoreSetupUtils restoreSetupUtils2 = (RestoreSetupUtils) value;
            ((LogRecord) UsbD2dMigrateService.logger.atInfo().withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/component/UsbD2dMigrateService", "initialiseServiceProperties$<anonymous>$<anonymous>", 229, "UsbD2dMigrateService.kt")).log("TargetUsbState is %s", restoreSetupUtils2);
            // The kind-0 path has no flag checks and ignores Disconnected. It posts dispatch code
            // 10 on Connected and step kind 2 on UsbReadyState.
            if (restoreSetupUtils2 instanceof Connected) {
                UsbD2dMigrateService usbD2dMigrateService = (UsbD2dMigrateService) this.service;
                usbD2dMigrateService.executor.execute(new DispatchRunnable(this.service, restoreSetupUtils2, 10, null));
            } else if (restoreSetupUtils2 instanceof UsbReadyState) {
                UsbD2dMigrateService usbD2dMigrateService2 = (UsbD2dMigrateService) this.service;
                usbD2dMigrateService2.executor.execute(new MigrationStepRunnable(this.service, 2));
            }
        }
        return Unit.INSTANCE;
    }
}
