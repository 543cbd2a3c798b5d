// Stand-in for com.google.android.gms.common.api.Api, under the name the code gives it: a Play
// services API, its name and the builder that makes its client.
package unnamed;

public class Api<O> {
  public final String name;
  /** The builder of the API's client; one that is only a client key refuses to build (ClientBuilder.b). */
  public final ClientBuilder clientBuilder;

  public Api(String name, ClientBuilder clientBuilder) {
    this.name = name;
    this.clientBuilder = clientBuilder;
  }

  /** With the two client keys, which the code leaves null. */
  public Api(String name, ClientBuilder clientBuilder, Object clientKey, Object secondKey) {
    this(name, clientBuilder);
  }
}
