// Stand-in for io.grpc.MethodDescriptor.MethodType, under the other name the code gives it (see GrpcMethodType).
package unnamed;

public enum MethodType {
    UNARY,
    CLIENT_STREAMING,
    SERVER_STREAMING,
    BIDI_STREAMING,
    UNKNOWN
}
