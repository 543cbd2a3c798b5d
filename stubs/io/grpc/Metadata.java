// Stand-in for io.grpc.Metadata: the trailers that a StatusException may carry (none are read here).
package io.grpc;

public final class Metadata {
}
