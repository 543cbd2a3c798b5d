/*
 * Continuation frame for TargetUsbManager.startHostSession that holds a host-state session and a
 * UsbPort besides the usual slots, and invokeSuspend calls startHostSession again with a null
 * argument and this frame.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import android.hardware.usb.UsbPort;

final class OemImportFlowContinuationE extends ContinuationImpl {
    Object savedArg;
    Object result;
    int state;
    UsbConnectedAsHostState session;
    UsbPort stream;
    final TargetUsbManager controller;

    public OemImportFlowContinuationE(TargetUsbManager controller, Continuation completion) {
        super(completion);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The lower bits survive the OR, so state 1 becomes -2147483647.
        state |= Integer.MIN_VALUE;
        return controller.startHostSession(null, this);
    }
}
