package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * One flow observed under an owner's lifecycle: each callback collects it from ON_START to ON_STOP
 * (again after a restart, from the flow's current values), on the main thread; as a lifecycle scope's immediate main
 * dispatcher does, a collection takes the flow's current value at once when it starts, so the callbacks see their
 * flows' first values in the order they were added.
 */
public final class StreamHandle {
    private final LifecycleOwner owner;
    private final Flow<?> flow;

    public StreamHandle(LifecycleOwner owner, Flow<?> flow) {
        this.owner = owner;
        this.flow = flow;
    }

    public final void subscribe(Function1 callback) {
        Handler main = new Handler(Looper.getMainLooper());
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(ExecutorsKt.from(main::post));
        Job[] running = new Job[1];
        Runnable start = () -> {
            if (running[0] == null) {
                Flow<?> delivered = FlowKt.onEach(flow, (value, continuation) -> {
                    callback.invoke(value);
                    return Unit.INSTANCE;
                });
                // Started in place: the flow's current value reaches the callback now; later values come posted.
                running[0] = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED,
                        (launched, continuation) -> FlowKt.collect(delivered, continuation));
            }
        };
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_START) {
                start.run();
            } else if (event == Lifecycle.Event.ON_STOP && running[0] != null) {
                running[0].cancel(null);
                running[0] = null;
            }
        });
        if (owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            start.run();
        }
    }
}
