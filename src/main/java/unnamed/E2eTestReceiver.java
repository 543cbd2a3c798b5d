package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.pixelmigrate.migrate.component.MultiTransportD2dMigrateServiceV2;

/**
 * The multi-transport service's receiver for the E2E target port broadcast (registered when its USB monitoring starts):
 * the loopback port stands in for a device on the cable, and the service's current manager hears of it on its own
 * executor, as an attached Android source, or as an iPhone for the iPhone cable manager.
 */
public final class E2eTestReceiver extends BroadcastReceiver {
    final MultiTransportD2dMigrateServiceV2 service;

    public E2eTestReceiver(MultiTransportD2dMigrateServiceV2 service) {
        this.service = service;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // As in E2eTargetPortReceiver, the port is -1 when the extra is absent.
        int port = intent.getIntExtra("e2e_tcp_target_port", -1);
        MigrationManager manager = this.service.migrateController;
        if (manager instanceof IosUsbTargetManager) {
            manager.executor.execute(() -> manager.onIosSessionState(port, true));
        } else {
            manager.executor.execute(() -> manager.onSessionState(port, false));
        }
    }
}
