// Stand-in for io.grpc.MethodDescriptor.MethodType, under the name the code gives it: the kind of a remote method.
package unnamed;

public enum GrpcMethodType {
    UNARY,
    CLIENT_STREAMING,
    SERVER_STREAMING,
    BIDI_STREAMING,
    UNKNOWN
}
