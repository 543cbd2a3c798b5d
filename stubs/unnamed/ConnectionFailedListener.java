// Stand-in for com.google.android.gms.common.api.internal.OnConnectionFailedListener under the
// readable name that part of the code gives it (ConnectionFailedListener, under the short name, is one).
package unnamed;

public interface ConnectionFailedListener {
}
