// Stand-in for com.google.android.gms.common.api.Api.Client, under the name the code gives it:
// the client an API's factory builds.
package unnamed;

public interface GmsApiClient {
}
