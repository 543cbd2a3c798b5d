// Stand-in for the consent API client library's lazily made channel interceptors (R8 merged their
// suppliers into one class, told apart by kind: 3 = call duration, 4 = the per-key cache stage,
// 5 = traffic reporting, 6 = the first stage of a host's channel). The server they serve is a
// stand-in here (ConsentServerStandIn), so each supplied interceptor hands the call on to the next unchanged.
package unnamed;

public final class InterceptorSupplier implements AppScope<ClientInterceptor> {
    public final Object owner;
    public final int kind;

    public InterceptorSupplier(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public ClientInterceptor get() {
        return new StageInterceptor(kind);
    }
}
