package unnamed;

/**
 * The module that provides the dependency RestoreSummaryServiceBase injects into its service on the
 * first onCreate: the endpoint services' dependencies (ServiceDependencies).
 */
// guess: the restore-summary endpoint is injected as the other API endpoint services are
public final class ServiceModule {
    private ServiceModule() {
    }

    public static Object provideDependency() {
        return ServiceDependencies.create();
    }
}
