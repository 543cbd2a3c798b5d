// Stand-in for io.grpc.BindableService, under the name the code gives it: a service implementation that
// p (bindService) describes with its handlers.
package unnamed;

public interface BindableService {
    ServerServiceDefinition p();
}
