// Stand-in for com.google.android.gms.common.api.internal.OnConnectionFailedListener, under the
// name the code gives it.
package unnamed;

public interface jcu extends ConnectionFailedListener {
}
