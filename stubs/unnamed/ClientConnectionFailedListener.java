// Stand-in for com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener,
// under the name the code gives it.
package unnamed;

public interface ClientConnectionFailedListener extends ConnectionFailedListener {
}
