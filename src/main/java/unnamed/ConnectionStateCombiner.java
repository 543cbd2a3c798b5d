/*
 * Suspend lambda taking a USB status, a Wi-Fi status and a continuation and returning them
 * combined as a ConnectionState; it never suspends.
 */
package unnamed;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class ConnectionStateCombiner extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * These fields carry the two inputs from invoke to invokeSuspend.
     */
    Object usbStatus;
    Object wifiStatus;

    public ConnectionStateCombiner(Continuation continuation) {
        super(3, continuation);
    }

    @Override
    public final Object invoke(Object obj1, Object obj2, Object obj3) {
        UsbStatus usbStatus = (UsbStatus) obj1;
        WifiStatus wifiStatus = (WifiStatus) obj2;
        Continuation continuation = (Continuation) obj3;

        // Each call makes a fresh instance, so separate calls never share these fields.
        ConnectionStateCombiner combiner = new ConnectionStateCombiner(continuation);
        combiner.usbStatus = usbStatus;
        combiner.wifiStatus = wifiStatus;

        return combiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed value is a failure before the state is built.
        CollectionUtils2.throwOnFailure(result);

        return new ConnectionState((UsbStatus) this.usbStatus, (WifiStatus) this.wifiStatus);
    }
}
