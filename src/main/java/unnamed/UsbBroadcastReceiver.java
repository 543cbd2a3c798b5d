/*
 * USB counterpart of MultiTransportBroadcastReceiver. It reads the same end-to-end extras, with
 * the same defaults, and queues an E2eTransferRunnable with case 0, so the USB service's
 * usbTargetManager handles the session state.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.pixelmigrate.migrate.component.UsbD2dMigrateService;

public final class UsbBroadcastReceiver extends BroadcastReceiver {
    final UsbD2dMigrateService service;

    public UsbBroadcastReceiver(UsbD2dMigrateService usbD2dMigrateService) {
        this.service = usbD2dMigrateService;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        UsbD2dMigrateService usbD2dMigrateService = this.service;
        int tcpTargetPort = intent.getIntExtra("e2e_tcp_target_port", -1);
        boolean iosTransfer = intent.getBooleanExtra("e2e_ios_transfer", false);
        // Unlike the multi-transport receiver, this runnable is executed without
        // CallableWrapper.wrap.
        usbD2dMigrateService.executor.execute(new E2eTransferRunnable(usbD2dMigrateService, tcpTargetPort, iosTransfer, 0));
    }
}
