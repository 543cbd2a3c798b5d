package unnamed;

/**
 * The backup opt-in API's binding on the app's API endpoint, as ModuleProviders case 1 builds it: the
 * service, and the logging interceptor that sees each of its calls first.
 */
public final class OptInServiceBinding {
    public final BackupOptInGrpcServiceImpl service;
    public final BackupOptInInterceptor interceptor;
    /** guess: the binding's kind; case 1 passes 1 and nothing reads it. */
    public final int kind;

    public OptInServiceBinding(BackupOptInGrpcServiceImpl service, BackupOptInInterceptor interceptor, int kind) {
        this.service = service;
        this.interceptor = interceptor;
        this.kind = kind;
    }

    /** The service's definition with the interceptor in front of each method. */
    public final ServerServiceDefinition definition() {
        return ServerServiceDefinition.intercept(service.p(), interceptor);
    }
}
