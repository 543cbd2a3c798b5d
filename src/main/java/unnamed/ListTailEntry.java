package unnamed;

/** The entry that SupplierAdapter's default case puts last in the list it builds. */
public final class ListTailEntry implements ClientInterceptor {
    // guess: it is the consent channel's last per-call stage (the list is a lazy interceptor's,
    // CachedPipelineFactory); no file shows its work, so it hands the call on
    @Override
    public GrpcChannel.Call a(MethodDescriptor method, GrpcCallOptions callOptions, GrpcChannel next) {
        return next.b(method, callOptions);
    }
}
