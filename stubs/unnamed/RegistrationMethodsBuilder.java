// Stand-in for com.google.android.gms.common.api.internal.RegistrationMethods.Builder:
// a listener registration with an API handle: a registers the listener held by c, b
// unregisters it, d lists the features it needs, f is its method key; a() checks and builds it.
package unnamed;

public final class RegistrationMethodsBuilder {
    public RemoteCall a;
    public RemoteCall b;
    public LooperListenerHolder c;
    public GmsFeature[] d;
    public int f;

    public final RegistrationMethodsBuilder a() {
        if (a == null) {
            throw new IllegalArgumentException("Must set register function");
        }
        if (b == null) {
            throw new IllegalArgumentException("Must set unregister function");
        }
        if (c == null) {
            throw new IllegalArgumentException("Must set holder");
        }
        return this;
    }
}
