// Stand-in for the generated blocking client stub of Google's consent server (CPOP): each call is a unary
// call of one of the service's methods on the stub's channel (CachedPipelineFactory's pipeline in front of
// HostChannel), with the stub's call options (the tokens that withOption adds travel with the call).
package unnamed;

public final class CpopStub extends AbstractStub {
    // guess: the stub serves the service whose host the pipeline is built for (ConsentPrimitiveService); the
    // initial screen's method is ResolveConsent, as the first commit's Kotlin callers name it
    static final MethodDescriptor RESOLVE_CONSENT = method("ResolveConsent");
    static final MethodDescriptor GET_CONSENT_TOKEN = method("GetConsentToken");
    static final MethodDescriptor RECORD_DECISION = method("RecordDecision");

    /** A stub over a channel (GrpcChannel) with call options (GrpcCallOptions). */
    public CpopStub(GrpcChannel channel, GrpcCallOptions callOptions) {
        super(channel, callOptions);
    }

    @Override
    protected CpopStub a(GrpcChannel channel, GrpcCallOptions callOptions) {
        return new CpopStub(channel, callOptions);
    }

    /** A stub like this one whose calls also carry value under key. */
    public CpopStub withOption(Object key, Object value) {
        return new CpopStub(a, b.withOption(key, value));
    }

    public ConsentInitialResponse getInitialConsentScreen(ClientInfoShort request) {
        return (ConsentInitialResponse) GrpcClientCalls.a(a, RESOLVE_CONSENT, b, request);
    }

    public ConsentTokenResponse getConsentToken(ClientInfo request) {
        return (ConsentTokenResponse) GrpcClientCalls.a(a, GET_CONSENT_TOKEN, b, request);
    }

    public ConsentRpcResponse recordDecision(RecordDecisionRequest request) {
        return (ConsentRpcResponse) GrpcClientCalls.a(a, RECORD_DECISION, b, request);
    }

    private static MethodDescriptor method(String name) {
        String service = ConsentPrimitiveService.serviceRoutePrefix.address;
        return MethodDescriptor.d().setType(GrpcMethodType.UNARY).setFullMethodName(service + name).build();
    }
}
