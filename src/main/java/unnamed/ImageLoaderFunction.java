/*
 * Adapts a Kotlin two-argument function to ResultFactory, so a lambda can be passed where a
 * Timestamps factory is expected. Equality and hashing follow the wrapped function.
 */
package unnamed;
import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

public final class ImageLoaderFunction implements ResultFactory, FunctionAdapter {

    private final int caseId;
    private final Function2 function;

    public ImageLoaderFunction(Function2 function, int caseId) {
        this.caseId = caseId;
        this.function = function;
    }

    @Override
    public final Timestamps create(ConfigMessage2 message, long timestamp) {
        if (caseId != 0) {
            return (Timestamps) function.invoke(message, Long.valueOf(timestamp));
        }
        return (Timestamps) function.invoke(message, Long.valueOf(timestamp));
    }

    @Override
    public final Function getFunctionDelegate() {
        return function;
    }

    @Override
    public final boolean equals(Object other) {
        if (caseId != 0) {
            if (other instanceof ResultFactory && other instanceof FunctionAdapter) {
                return Intrinsics.areEqual(function, ((FunctionAdapter) other).getFunctionDelegate());
            }
        } else if (other instanceof ResultFactory && other instanceof FunctionAdapter) {
            return Intrinsics.areEqual(function, ((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return caseId != 0 ? function.hashCode() : function.hashCode();
    }
}
