package unnamed;

import kotlin.jvm.functions.Function1;

// guess: a function class with one case per kind (R8-merged); only kind 19 is used, by
// ProtoHelpers.padMetadata (which nothing calls), and its body is in no file, so applying it fails,
// naming this gap.
public final class IndexedFunction implements Function1<Object, Object> {
    private final int kind;

    public IndexedFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        throw new UnsupportedOperationException("IndexedFunction kind " + kind + ": its body is in no file");
    }
}
