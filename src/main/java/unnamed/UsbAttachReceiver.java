/*
 * Receives the USB attach broadcast and hands the work to the service executor as a
 * UsbAttachedBroadcastTask, so the permission request and rebroadcast happen on an executor thread
 * instead of in onReceive.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.pixelmigrate.migrate.component.UsbD2dMigrateService;

import java.util.concurrent.ThreadPoolExecutor;

public final class UsbAttachReceiver extends BroadcastReceiver {
    final UsbD2dMigrateService service;

    final UsbDataRoleSwitcher controller;

    public UsbAttachReceiver(UsbD2dMigrateService service,
                             UsbDataRoleSwitcher controller) {
        this.service = service;
        this.controller = controller;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Created in ForegroundMigrateService.onCreate; if this runs before that, it is null and
        // execute throws NullPointerException.
        ThreadPoolExecutor executor = service.executor;
        executor.execute(
            new UsbAttachedBroadcastTask(this.controller, context, intent));
    }
}
