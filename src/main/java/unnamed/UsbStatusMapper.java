/*
 * Suspend lambda that maps a USB state object and an NCM flag to a UsbStatus, logging both inputs
 * first.
 */
package unnamed;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import java.util.Objects;

public final class UsbStatusMapper extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    Object usbState;
    boolean ncmConnected;
    final ConnectionStateMonitor monitor;

    public UsbStatusMapper(ConnectionStateMonitor monitor, Continuation continuation) {
        super(3, continuation);
        this.monitor = monitor;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2, Object obj3) {
        CustomD2DProtos protos = (CustomD2DProtos) obj1;
        boolean ncmConnected = ((Boolean) obj2).booleanValue();
        Continuation continuation = (Continuation) obj3;

        // Each call makes a fresh mapper, so separate calls never share usbState or ncmConnected.
        UsbStatusMapper mapper = new UsbStatusMapper(monitor, continuation);
        mapper.usbState = protos;
        mapper.ncmConnected = ncmConnected;

        return mapper.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CollectionUtils2.throwOnFailure(result);

        Object usbState = this.usbState;
        boolean isNcmConnected = this.ncmConnected;

        ConnectionStateMonitor.LOGGER.atDefaultLevel()
                .withInjectedLogSite("com/google/android/apps/restore/osmigration/controller/importcontroller/ConnectionStateMonitor", "startConnectionStateMonitoring$<anonymous>$<anonymous>", 68, "ConnectionStateMonitor.kt")
                .log("usbState: %s, isNcmConnected: %b", usbState, isNcmConnected);

        // NCM takes precedence: when it is connected, any state except UsbDisconnectedState gives
        // USB_CONNECTED, null included.
        if (isNcmConnected && !StringUtils2.areEqual(usbState, UsbDisconnectedState.INSTANCE)) {
            return UsbStatus.USB_CONNECTED;
        }

        Objects.checkIndex(0, 3);

        // Without NCM the state decides: null gives inactive, disconnected gives disconnected, a
        // host state with devices gives attached with devices, and anything else, including a host
        // state without devices, gives USB_ATTACHED.
        if (usbState == null) {
            return UsbStatus.USB_INACTIVE;
        } else if (usbState instanceof UsbDisconnectedState) {
            return UsbStatus.USB_DISCONNECTED;
        } else if (usbState instanceof UsbConnectedAsHostState && ((UsbConnectedAsHostState) usbState).hasDevices) {
            return UsbStatus.USB_ATTACHED_AND_HAS_DEVICES;
        } else {
            return UsbStatus.USB_ATTACHED;
        }
    }
}
