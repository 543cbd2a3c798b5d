// Stand-in for io.grpc.stub.ServerCalls.UnaryMethod, under another name the code gives it (see UnaryMethod).
package unnamed;

public interface RequestHandler {
    void handle(Object request, ProgressFlow responseObserver);
}
