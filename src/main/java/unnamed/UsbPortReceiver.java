/*
 * Receives the USB port change broadcast and hands the work to the service executor as a
 * UsbPortChangedTask, ignoring the intent's contents.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.pixelmigrate.migrate.component.UsbD2dMigrateService;

import java.util.concurrent.ThreadPoolExecutor;

public final class UsbPortReceiver extends BroadcastReceiver {
    final UsbD2dMigrateService service;

    final UsbDataRoleSwitcher controller;

    public UsbPortReceiver(UsbD2dMigrateService service,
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
            new UsbPortChangedTask(this.controller, context));
    }
}
