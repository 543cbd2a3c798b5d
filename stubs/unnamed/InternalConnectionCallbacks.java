// Stand-in for com.google.android.gms.common.api.internal.ConnectionCallbacks, under the name
// the code gives it.
package unnamed;

public interface InternalConnectionCallbacks extends ConnectionCallbacks, ConnectedListener, ConnectionListener {
}
