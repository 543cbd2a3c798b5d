/*
 * Turns a broadcast into a MigrateIntentTask queued on the service's executor; the receiver itself
 * does no protocol work.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.pixelmigrate.migrate.component.UsbD2dMigrateService;

/**
 * Starts the connection with the target port and transfer type given in the broadcast.
 */
public final class MigrateIntentReceiver extends BroadcastReceiver {
  final UsbD2dMigrateService service;

  public MigrateIntentReceiver(UsbD2dMigrateService service) {
    this.service = service;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    // A missing port extra gives -1 and a missing flag gives false. Neither value is checked here;
    // both reach initProtocol unchanged.
    int port = intent.getIntExtra("e2e_tcp_target_port", -1);
    boolean iosTransfer = intent.getBooleanExtra("e2e_ios_transfer", false);
    service.executor.execute(new MigrateIntentTask(this, port, iosTransfer));
  }
}
