// Stand-in for com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks, under the
// name the code gives it.
package unnamed;

public interface ClientConnectionCallbacks extends InternalConnectionCallbacks {
}
