package unnamed;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;

/**
 * A screen's stream mixin: a flow that it observes is collected while its owner (the fragment) is
 * started, and each value goes to the callback added to the handle, on the main thread.
 */
public final class StreamMixin {
    private final LifecycleOwner owner;

    public StreamMixin(LifecycleOwner owner) {
        this.owner = owner;
    }

    /** The handle of flow under this mixin's owner; nothing is collected until a callback is added. */
    public final StreamHandle observe(Flow<?> flow) {
        return new StreamHandle(owner, flow);
    }

    /** observe under the name the quick-start screens' peers call it by. */
    public final StreamHandle load(Flow<?> flow) {
        return observe(flow);
    }

    /** Has callback take each value of handle's flow while its owner is started. */
    public static void addCallback(StreamHandle handle, Function1 callback) {
        handle.subscribe(callback);
    }
}
