package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The block run with a bound service's binder, as the export screen binds its service: the binder
 * (the export service's {@link ExportPeer}) is handed to the wrapped suspend block, whose result
 * (or suspension) is returned as is. Kind 4 is the only one the callers make.
 */
public final class ServiceAction implements Function2<Object, Object, Object> {
    private final Function2 block;
    private final int kind;

    public ServiceAction(Function2 block, Continuation completion, int kind, char[] marker) {
        this.block = block;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object binder, Object continuation) {
        if (kind != 4) {
            throw new IllegalStateException("ServiceAction kind " + kind + " has no body");
        }
        return block.invoke((ExportPeer) binder, continuation);
    }
}
