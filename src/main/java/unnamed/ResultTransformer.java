package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Maps a finished startup listener run to whether it succeeded (kind 5): a run that completes
 * succeeded, so its value becomes true; a failed run never reaches this step.
 */
public final class ResultTransformer implements Function1<Object, Boolean> {
    private final int kind;

    public ResultTransformer(int kind) {
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Object result) {
        return Boolean.TRUE;
    }
}
