package unnamed;

import java.util.function.BiFunction;

/**
 * The merge step of a map's merge, picked by kind: 4 adds two byte counts (an app's data size grows by
 * each file's size as its files arrive).
 */
public final class MergeFunction implements BiFunction {
    private final int kind;

    public MergeFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object stored, Object added) {
        if (kind == 4) {
            return (Long) stored + (Long) added;
        }
        throw new IllegalStateException("MergeFunction kind " + kind + " is not written");
    }
}
