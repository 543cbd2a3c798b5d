package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The two mappings of a startup listener's run (OemImportFunction kinds 10 and 11): kind 12 maps
 * the exception of a failed run to false, so the run is not recorded; kind 13 maps a recorded run
 * (the insert's result) to true.
 */
public final class MappingFunction implements Function1 {
    private final int kind;

    public MappingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 12:
                return Boolean.FALSE;
            case 13:
                return Boolean.TRUE;
            default:
                throw new IllegalStateException("Unknown mapping kind " + kind);
        }
    }
}
