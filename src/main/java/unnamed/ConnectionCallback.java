/*
 * Success listener whose action depends on callbackId. Ids 0 to 2 log a socket event (connection
 * rejected, advertising started, connection accepted). When the socket's readTimeoutSupplier
 * yields true, they also pass the event to upgradeInfo with 0. Every other id hands the success
 * result to a Function1 target.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

public final class ConnectionCallback implements OnSuccessListener {
    private final int callbackId;
    public final Object target;

    public ConnectionCallback(Object obj, int i) {
        this.callbackId = i;
        this.target = obj;
    }

    @Override
    public final void e(Object obj) {
        switch (this.callbackId) {
            case 0:
                ((LogBuilder) ((LogBuilder) WifiTargetSocket.logger.c()).l("com/google/android/apps/pixelmigrate/migrate/service/transport/wifi/WifiTargetSocketV2Impl", "rejectConnection", 1036, "WifiTargetSocketV2Impl.java")).v("Connection rejected");
                WifiTargetSocket wifiTargetSocket = (WifiTargetSocket) this.target;
                // For ids 0 to 2 the target is a WifiTargetSocket. When the supplier yields false,
                // the event is only logged.
                if ((Boolean) wifiTargetSocket.readTimeoutSupplier.cn()) {
                    wifiTargetSocket.upgradeInfo.onRejected(0);
                    return;
                }
                return;
            // Id 1 is the listener ConnectTask attaches to its start-advertising task.
            case 1:
                ((LogBuilder) ((LogBuilder) WifiTargetSocket.logger.c()).l("com/google/android/apps/pixelmigrate/migrate/service/transport/wifi/WifiTargetSocketV2Impl", "connectAsyncInternal", 348, "WifiTargetSocketV2Impl.java")).v("Advertising started");
                WifiTargetSocket wifiTargetSocket2 = (WifiTargetSocket) this.target;
                if ((Boolean) wifiTargetSocket2.readTimeoutSupplier.cn()) {
                    wifiTargetSocket2.upgradeInfo.onAdvertisingStarted(0);
                    return;
                }
                return;
            case 2:
                ((LogBuilder) ((LogBuilder) WifiTargetSocket.logger.c()).l("com/google/android/apps/pixelmigrate/migrate/service/transport/wifi/WifiTargetSocketV2Impl", "acceptConnection", 1018, "WifiTargetSocketV2Impl.java")).v("Connection accepted");
                WifiTargetSocket wifiTargetSocket3 = (WifiTargetSocket) this.target;
                if ((Boolean) wifiTargetSocket3.readTimeoutSupplier.cn()) {
                    wifiTargetSocket3.upgradeInfo.onAccepted(0);
                    return;
                }
                return;
            // Ids 3, 4 and any unlisted id all behave the same way: target must be a Function1,
            // invoked with the success result.
            case 3:
                ((Function1) this.target).invoke(obj);
                return;
            case 4:
                ((Function1) this.target).invoke(obj);
                return;
            default:
                ((Function1) this.target).invoke(obj);
                return;
        }
    }
}
