/*
 * Refreshes the service's usbMonitor whenever its broadcast arrives, ignoring the intent. Unlike
 * the attach and port receivers, it does the work directly in onReceive rather than on the
 * executor.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.pixelmigrate.migrate.component.UsbD2dMigrateService;

public final class UsbDataRoleReceiver extends BroadcastReceiver {
    final UsbD2dMigrateService service;

    public UsbDataRoleReceiver(UsbD2dMigrateService service) {
        this.service = service;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        service.usbMonitor.refresh();
    }
}
