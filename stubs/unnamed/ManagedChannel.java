// Stand-in for io.grpc.ManagedChannel, under the name the code gives it: a channel to a remote server
// (a Google host or another app's bound service) that this host can't reach, so each call fails
// with UNAVAILABLE, as a real channel's calls do when their server is out of reach; d is shutdown.
package unnamed;

import io.grpc.Status;
import io.grpc.StatusRuntimeException;

public class ManagedChannel extends GrpcChannel {
    private final String target;
    private volatile boolean shutdown;

    public ManagedChannel(String target) {
        this.target = target;
    }

    @Override
    public GrpcChannel.Call b(MethodDescriptor method, GrpcCallOptions callOptions) {
        return request -> {
            ResultFuture<Object> result = new ResultFuture<>();
            String why = shutdown ? "channel shut down" : "no route to " + target;
            result.setException(new StatusRuntimeException(
                Status.Code.UNAVAILABLE.toStatus().withDescription(why + " for " + method.fullMethodName)));
            return result;
        };
    }

    /** shutdown: later calls fail at once. */
    public ManagedChannel d() {
        shutdown = true;
        return this;
    }
}
