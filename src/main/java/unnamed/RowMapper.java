package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A step of a closing chain (StreamBuilder) that hands the closer and the value to a two-argument
 * callback. Kind 1: the startup runner's read of its successful-runs rows (AppMediaCallbacks 11).
 */
public final class RowMapper implements CloserFunction {
    private final Function2 callback;
    private final int kind;

    public RowMapper(Function2 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object apply(DeferredCloser closer, Object input) {
        return callback.invoke(closer, input);
    }
}
