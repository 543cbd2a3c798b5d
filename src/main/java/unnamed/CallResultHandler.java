package unnamed;

import io.grpc.Status;
import io.grpc.StatusException;
import io.grpc.StatusRuntimeException;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.functions.Function1;

/**
 * The stages of MetricsEventWriter.submitAndHandle: kind 2 turns a finished call into its result
 * (status OK), kinds 3 and 4 turn a failed call (StatusRuntimeException, StatusException) into a
 * result with the failure's status. All read the headers, trailers and call info the call left.
 */
public final class CallResultHandler implements Function1<Object, Object> {
    private final AtomicReference headers;
    private final AtomicReference trailers;
    private final AtomicReference holder;
    private final int kind;

    public CallResultHandler(AtomicReference headers, AtomicReference trailers, AtomicReference holder, int kind) {
        this.headers = headers;
        this.trailers = trailers;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 3:
                return MetricsEventWriter.buildResult(((StatusRuntimeException) value).getStatus(), headers, trailers, holder);
            case 4:
                return MetricsEventWriter.buildResult(((StatusException) value).getStatus(), headers, trailers, holder);
            default:
                // guess: a call that completed is reported with status OK
                return MetricsEventWriter.buildResult(Status.OK, headers, trailers, holder);
        }
    }
}
