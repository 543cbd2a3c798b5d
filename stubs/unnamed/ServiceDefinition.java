// Stand-in for io.grpc.BindableService, under another name the code gives it (see BindableService): describe is
// bindService.
package unnamed;

public interface ServiceDefinition extends BindableService {
    RequestParams2 describe();

    @Override
    default ServerServiceDefinition p() {
        return describe();
    }
}
