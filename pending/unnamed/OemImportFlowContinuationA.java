/*
 * Continuation frame for TargetUsbManager.awaitConnection, whose invokeSuspend stores the resumed
 * value in result and calls awaitConnection again with a null argument and this frame.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class OemImportFlowContinuationA extends ContinuationImpl {
    Object savedArg;
    Object result;
    int state;
    final TargetUsbManager controller;

    public OemImportFlowContinuationA(TargetUsbManager controller, Continuation completion) {
        super(completion);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit and keeps the lower bits, so state 1 becomes -2147483647.
        state |= Integer.MIN_VALUE;
        return controller.awaitConnection(null, this);
    }
}
