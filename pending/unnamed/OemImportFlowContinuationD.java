/*
 * Continuation frame for TargetUsbManager.openPort that also holds a UsbPort in stream, and
 * invokeSuspend calls openPort again with this frame as its only argument.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import android.hardware.usb.UsbPort;

final class OemImportFlowContinuationD extends ContinuationImpl {
    Object result;
    int state;
    UsbPort stream;
    final TargetUsbManager controller;

    public OemImportFlowContinuationD(TargetUsbManager controller, Continuation completion) {
        super(completion);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set and the other bits are kept, so state 3 becomes -2147483645.
        state |= Integer.MIN_VALUE;
        return controller.openPort(this);
    }
}
