/*
 * Adapts a Kotlin two-argument function to ResultContentTransformer, so a lambda can stand where
 * that interface is expected. As a FunctionAdapter it exposes the wrapped function, which drives
 * equality and hashing.
 */
package unnamed;
import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

public final class ImageEncoderFunction implements ResultContentTransformer, FunctionAdapter {

    private final int caseId;
    private final Function2 function;

    public ImageEncoderFunction(Function2 function, int caseId) {
        this.caseId = caseId;
        this.function = function;
    }

    @Override
    public final ConfigMessage2 transform(Timestamps timestamps, ConfigMessage2 content) {
        if (caseId != 0) {
            return (ConfigMessage2) function.invoke(timestamps, content);
        }
        return (ConfigMessage2) function.invoke(timestamps, content);
    }

    @Override
    public final Function getFunctionDelegate() {
        return function;
    }

    @Override
    public final boolean equals(Object other) {
        if (caseId != 0) {
            if (other instanceof ResultContentTransformer && other instanceof FunctionAdapter) {
                return Intrinsics.areEqual(function, ((FunctionAdapter) other).getFunctionDelegate());
            }
        } else if (other instanceof ResultContentTransformer && other instanceof FunctionAdapter) {
            return Intrinsics.areEqual(function, ((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return caseId != 0 ? function.hashCode() : function.hashCode();
    }
}
