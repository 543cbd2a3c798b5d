/*
 * Receives a broadcast carrying a TCP target port and hands the port to an E2eUsbInitTask on the
 * manager's executor, so the USB setup runs off the receiver callback.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class E2eTargetPortReceiver extends BroadcastReceiver {
    final MultiTransportTargetManagerV2 manager;

    public E2eTargetPortReceiver(MultiTransportTargetManagerV2 manager) {
        super();
        this.manager = manager;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        context.getClass();
        intent.getClass();
        // A broadcast without this extra yields -1, which is passed on unchanged.
        int port = intent.getIntExtra("e2e_tcp_target_port", -1);
        MultiTransportTargetManagerV2 manager = this.manager;
        manager.executor.execute(new E2eUsbInitTask(manager, port));
    }
}
