package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.pixelmigrate.migrate.component.MultiTransportD2dMigrateServiceV2;

/**
 * The multi-transport service's receiver for the E2E target port broadcast: the port goes to the
 * service's current manager, which attaches the E2E USB transport on its own executor.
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
        // Only the Android multi-transport manager has a USB transport to attach.
        if (manager instanceof MultiTransportTargetManagerV2) {
            MultiTransportTargetManagerV2 target = (MultiTransportTargetManagerV2) manager;
            target.executor.execute(new E2eUsbInitTask(target, port));
        }
    }
}
