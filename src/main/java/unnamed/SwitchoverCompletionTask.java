package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Run on the import controller's scope once the cable of a switchover is connected: the connection
 * monitor stops with the Wi-Fi status the switchover began with (as a rejected switchover stops it
 * at once). guess: no file shows more of the completion.
 */
public final class SwitchoverCompletionTask extends SuspendLambda implements Function2<Object, Object, Object> {
    private final ImportControllerImpl controller;
    private final boolean wifiAvailable;

    public SwitchoverCompletionTask(ImportControllerImpl controller, boolean wifiAvailable, Continuation completion, int unused) {
        super(2, completion);
        this.controller = controller;
        this.wifiAvailable = wifiAvailable;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SwitchoverCompletionTask(controller, wifiAvailable, completion, 0);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SwitchoverCompletionTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        controller.bundleBuilder.stop(wifiAvailable ? WifiStatus.WIFI_CONNECTED : WifiStatus.WIFI_INACTIVE);
        return Unit.INSTANCE;
    }
}
