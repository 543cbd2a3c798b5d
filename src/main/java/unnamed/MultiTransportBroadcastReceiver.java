/*
 * Receives the end-to-end test broadcast for the multi-transport service. It reads the TCP target
 * port (default -1) and the iOS-transfer flag (default false), then queues an E2eTransferRunnable
 * with case 1 on the service's executor, wrapped by CallableWrapper.wrap.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.pixelmigrate.migrate.component.MultiTransportD2dMigrateServiceV2;

public final class MultiTransportBroadcastReceiver extends BroadcastReceiver {
    final MultiTransportD2dMigrateServiceV2 service;

    public MultiTransportBroadcastReceiver(MultiTransportD2dMigrateServiceV2 service) {
        this.service = service;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        MultiTransportD2dMigrateServiceV2 service = this.service;
        int tcpTargetPort = intent.getIntExtra("e2e_tcp_target_port", -1);
        boolean iosTransfer = intent.getBooleanExtra("e2e_ios_transfer", false);
        // The work is handed to the executor, so onReceive returns without waiting for the session
        // handler.
        service.executor.execute(CallableWrapper.wrap(new E2eTransferRunnable(service, tcpTargetPort, iosTransfer, 1)));
    }
}
