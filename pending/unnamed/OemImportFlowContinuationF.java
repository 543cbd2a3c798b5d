/*
 * Continuation frame for TargetUsbManager.connectDevice that also holds a step counter and a
 * deviceName, and invokeSuspend calls connectDevice again with a null argument and this frame.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class OemImportFlowContinuationF extends ContinuationImpl {
    Object savedArg;
    int step;
    Object result;
    int state;
    String deviceName;
    final TargetUsbManager controller;

    public OemImportFlowContinuationF(TargetUsbManager controller, Continuation completion) {
        super(completion);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Adds only the sign bit, so state 2 becomes -2147483646.
        state |= Integer.MIN_VALUE;
        return controller.connectDevice(null, this);
    }
}
