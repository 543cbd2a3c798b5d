package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

/**
 * Adapts a thh to ResultContentTransformer; both caseId values behave identically.
 */
public final class ImageEncoderFunction implements ResultContentTransformer, thw {

    private final int caseId;
    private final Function2 function;

    public ImageEncoderFunction(Function2 function, int caseId) {
        this.caseId = caseId;
        this.function = function;
    }

    @Override
    public final qqt transform(Timestamps timestamps, qqt content) {
        if (caseId != 0) {
            return (qqt) function.a(timestamps, content);
        }
        return (qqt) function.a(timestamps, content);
    }

    @Override
    public final tcn bx() {
        return function;
    }

    /**
     * Equality follows only the wrapped function, so instances with different caseIds around the
     * same function are equal, matching hashCode.
     */
    @Override
    public final boolean equals(Object other) {
        if (caseId != 0) {
            if (other instanceof ResultContentTransformer && other instanceof thw) {
                return Intrinsics.areEqual(function, ((thw) other).bx());
            }
        } else if (other instanceof ResultContentTransformer && other instanceof thw) {
            return Intrinsics.areEqual(function, ((thw) other).bx());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return caseId != 0 ? function.hashCode() : function.hashCode();
    }
}
