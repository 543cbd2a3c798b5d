/*
 * Combines two RestoreSessionProto arguments into one. It calls J on the first, passes the
 * second's items_ to G on that result, and returns p's result cast to RestoreSessionProto. Both
 * arguments must be RestoreSessionProto or the casts throw. andThen delegates to the j$ BiFunction
 * helper.
 */
package unnamed;

import j$.util.function.BiFunction$_CC;

import java.util.function.BiFunction;
import java.util.function.Function;

public final class MergeRecordsFunction implements BiFunction {
    public final BiFunction andThen(Function function) {
        return BiFunction$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object iframePayload, Object jsPayload) {
        qpt proto1 = (RestoreSessionProto) iframePayload;
        RestoreSessionProto proto2 = (RestoreSessionProto) jsPayload;
        qpn builder = proto1.J();
        builder.G(proto2.items_);
        return (RestoreSessionProto) builder.p();
    }
}
