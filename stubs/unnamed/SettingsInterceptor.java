// Stand-in for the consent API client library's channel interceptors, under the name the code
// gives them (R8 merged several into one class, told apart by kind: 0 = the authenticated call's
// stage, 1 = the per-call settings stage, 2 = the response cache). The server they talk to is a
// stand-in here (ConsentServerStandIn), so each stage hands the call on to the next unchanged.
package unnamed;

public final class SettingsInterceptor implements ClientInterceptor {
    /** The channel settings the per-call stage reads (kind 1), else null. */
    public final Object settings;
    public final int kind;

    public SettingsInterceptor(int kind) {
        this(null, kind);
    }

    public SettingsInterceptor(int kind, Object unused) {
        this(null, kind);
    }

    public SettingsInterceptor(Object settings, int kind) {
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public GrpcChannel.Call a(MethodDescriptor method, GrpcCallOptions callOptions, GrpcChannel next) {
        return next.b(method, callOptions);
    }
}
