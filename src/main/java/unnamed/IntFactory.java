package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;

/**
 * A small function chosen by kind. Kind 8 compiles a pattern of ForegroundPriorityCodec (one
 * holding '*') into a Regex; kind 11 formats an onboarding event for the log as its toString.
 * Other kinds have no behaviour here yet.
 */
public final class IntFactory implements ValueTransform, Function1 {
    private final int kind;

    public IntFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return invoke(value);
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 8:
                return new Regex((String) value);
            case 11:
                return String.valueOf(value);
            default:
                throw new UnsupportedOperationException("IntFactory kind " + kind);
        }
    }
}
