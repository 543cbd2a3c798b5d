// Stand-in for gRPC's metadata-capturing client interceptor (MetadataUtils.newCaptureMetadataInterceptor),
// under the name the code gives it: the channel hands it a call's headers, trailers and call info,
// which land in the three shared references.
package unnamed;

import io.grpc.Metadata;
import java.util.concurrent.atomic.AtomicReference;

public final class ResultCollector {
    private final AtomicReference<Metadata> headers;
    private final AtomicReference<Metadata> trailers;
    private final AtomicReference<ClosedCallInfo> callInfo;

    public ResultCollector(AtomicReference<Metadata> headers, AtomicReference<Metadata> trailers, AtomicReference<ClosedCallInfo> callInfo) {
        this.headers = headers;
        this.trailers = trailers;
        this.callInfo = callInfo;
    }

    public final void onHeaders(Metadata value) {
        headers.set(value);
    }

    public final void onClose(Metadata value, ClosedCallInfo info) {
        trailers.set(value);
        callInfo.set(info);
    }
}
