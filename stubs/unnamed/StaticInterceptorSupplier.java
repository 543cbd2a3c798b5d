// Stand-in for the consent API client library's lazily made channel interceptors that need no
// owner (R8 merged their suppliers into one class, told apart by kind: 14 = the authenticated
// account stage, 15 = the unauthenticated one). The server is a stand-in here (ConsentServerStandIn), so each
// supplied interceptor hands the call on to the next unchanged.
package unnamed;

public final class StaticInterceptorSupplier implements AppScope<ClientInterceptor> {
    public final int kind;

    public StaticInterceptorSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public ClientInterceptor get() {
        return new StageInterceptor(kind);
    }
}
