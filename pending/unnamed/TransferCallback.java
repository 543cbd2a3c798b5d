package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Success callback with no target. Id 0 logs a sent payload, and every other id logs a successful
 * direct transfer.
 */
public final class TransferCallback implements khd {
    private final int callbackId;

    public TransferCallback(int i) {
        this.callbackId = i;
    }

    @Override
    public final void e(Object obj) {
        switch (this.callbackId) {
            case 0:
                ((pkc) ((pkc) ((pkc) WifiTargetSocket.logger.c()).g(30, TimeUnit.SECONDS)).l("com/google/android/apps/pixelmigrate/migrate/service/transport/wifi/WifiTargetSocketV2Impl", "tryToSendHeadOfPayloadQueue", 546, "WifiTargetSocketV2Impl.java")).v("Sent payload");
                return;
            default:
                ((pkc) ((pkc) SmartDeviceTargetController.LOGGER.c()).l("com/google/android/apps/pixelmigrate/migrate/service/smartdevice/SmartDeviceTargetController", "bootstrapAndStartDirectTransferAsync", 107, "SmartDeviceTargetController.java")).v("Target startDirectTransfer success.");
                return;
        }
    }
}
