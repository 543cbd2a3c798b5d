// Stand-in for io.grpc.stub.ServerCalls.UnaryMethod, under the name the code gives it: a handles one
// request and answers through the observer.
package unnamed;

public interface UnaryMethod {
    void a(Object request, ProgressFlow responseObserver);
}
