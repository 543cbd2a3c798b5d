/*
 * Hands the TCP target port and iOS-transfer flag from an end-to-end test broadcast to a service's
 * onSessionState handler. The receivers create it and queue it on their service's executor, so it
 * runs off the broadcast thread. When E2eTestGate.isEnabled() is false, both paths throw
 * RuntimeException instead of forwarding.
 */
package unnamed;

import android.app.Service;
import com.google.android.apps.pixelmigrate.migrate.component.MultiTransportD2dMigrateServiceV2;
import com.google.android.apps.pixelmigrate.migrate.component.UsbD2dMigrateService;

public final class E2eTransferRunnable implements Runnable {
    private final int caseId;
    public final Service service;
    /**
     * Holds -1 when the broadcast carried no port extra, because that is the default both
     * receivers pass to getIntExtra.
     */
    public final int tcpTargetPort;
    public final boolean iosTransfer;

    /**
     * The parameter order differs from the field order: the port comes second and the case id
     * last.
     */
    public E2eTransferRunnable(Service baseD2dMigrateService, int i, boolean z, int i2) {
        this.caseId = i2;
        this.service = baseD2dMigrateService;
        this.tcpTargetPort = i;
        this.iosTransfer = z;
    }

    // Case 0 targets the USB service, any other case the multi-transport service.
    @Override
    public final void run() {
        UsbTargetManager usbTargetManager;
        if (this.caseId != 0) {
            if (E2eTestGate.isEnabled()) {
                MigrationManager migrationManager2 = ((MultiTransportD2dMigrateServiceV2) this.service).migrateController;
                // A null migrateController makes this path do nothing. The USB path instead
                // reports a missing usbTargetManager through StringUtils2.fail.
                if (migrationManager2 != null) {
                    migrationManager2.onSessionState(this.tcpTargetPort, this.iosTransfer);
                    return;
                }
                return;
            }
            throw new RuntimeException("Unexpected e2e mode broadcast");
        }
        if (E2eTestGate.isEnabled()) {
            UsbTargetManager usbTargetManager2 = ((UsbD2dMigrateService) this.service).usbTargetManager;
            if (usbTargetManager2 == null) {
                StringUtils2.fail("usbTargetManager");
                usbTargetManager = null;
            } else {
                usbTargetManager = usbTargetManager2;
            }
            usbTargetManager.onSessionState(this.tcpTargetPort, this.iosTransfer);
            return;
        }
        throw new RuntimeException("Unexpected e2e mode broadcast");
    }
}
