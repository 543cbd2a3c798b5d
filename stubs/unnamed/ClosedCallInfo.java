// Stand-in for the information a gRPC call leaves once it closes (captured next to its headers and
// trailers by ResultCollector), under the name the code gives it; the code only checks it is there.
package unnamed;

public final class ClosedCallInfo {
}
