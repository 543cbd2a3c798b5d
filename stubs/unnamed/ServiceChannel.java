// Stand-in for the gRPC channel a future stub calls over (io.grpc.Channel with the metadata-capturing
// interceptor of MetadataUtils), under the name the code gives it. Called members only.
package unnamed;

public interface ServiceChannel {
    /** The channel that the call goes over, with collector told of the call's headers, trailers and peer. */
    Object startCall(ResultCollector collector);
}
