package unnamed;

/**
 * The dependencies that the generated bases of the API endpoint services (RestoreChoicesApiService,
 * RestoreProgressApiService, OemImportFlowApplication, which calls it provideDependency) inject into their
 * services on the first onCreate.
 */
// guess: no file shows the provision; it is the endpoint component that BackupOptInApiEndpointBase
// injects the same way (ServiceComponent2.provideEndpointComponent)
public final class ServiceDependencies {
    private ServiceDependencies() {}

    public static Object create() {
        return ServiceComponent2.provideEndpointComponent();
    }

    /** create() under the name OemImportFlowApplication calls it by. */
    public static Object provideDependency() {
        return create();
    }
}
