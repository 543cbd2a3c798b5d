package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * guess: the block CoroutineLambda (cases 2/3) runs under coroutineScope while it holds the
 * mutex: the scope is handed to the wrapped suspend block, whose result (or suspension) is
 * returned as is. Kind 5 is the only one the callers make (like ServiceAction's kind 4).
 */
public final class CoroutineScopeBlock implements Function2<Object, Object, Object> {
    private final Function2 block;
    private final int kind;

    public CoroutineScopeBlock(Function2 block, Continuation completion, int kind, short[] marker) {
        this.block = block;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (kind != 5) {
            throw new IllegalStateException("CoroutineScopeBlock kind " + kind + " has no body");
        }
        return block.invoke(scope, continuation);
    }
}
