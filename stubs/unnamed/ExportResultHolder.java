// Stand-in for two RPC-client interceptors that R8 merged into one class, told apart by kind:
// 1 = the consent client's auth stage over its auth settings (CachedPipelineFactory), 0 = the
// source client's stage that carries a file-descriptor holder and its export callback
// (SourceClientImpl). The servers behind them are not here, so the call is handed on unchanged.
package unnamed;

public final class ExportResultHolder implements ClientInterceptor {
    public final Object first;
    public final Object second;
    public final int kind;

    public ExportResultHolder(Object first, int kind) {
        this(first, null, kind);
    }

    public ExportResultHolder(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public GrpcChannel.Call a(MethodDescriptor method, GrpcCallOptions callOptions, GrpcChannel next) {
        return next.b(method, callOptions);
    }
}
