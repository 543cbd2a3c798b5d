// Stand-in for com.google.android.gms.common.api.Api under the readable name that part of the code
// gives it (Api under the short one): an API's name and the builder of its client.
package unnamed;

public class ApiDescriptor<O> extends Api<O> {
  public ApiDescriptor(String name, ClientBuilder clientBuilder, Object clientKey, Object secondKey) {
    super(name, clientBuilder, clientKey, secondKey);
  }
}
