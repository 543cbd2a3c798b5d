// Stand-in for com.google.android.gms.common.api.Api.ApiOptions, under the name the code gives it:
// the options handed to an API's client factory.
package unnamed;

public interface ApiOptionsBase {
}
