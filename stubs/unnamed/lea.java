// Stand-in for com.google.android.gms.common.api.Api, under the name the code gives it: a Play
// services API, its name and the builder that makes its client.
package unnamed;

public class lea<O> {
  public final String name;
  public final isq clientBuilder;

  /** clientBuilder is held when it builds clients (an isq); a plain ClientBuilder is only a key. */
  public lea(String name, ClientBuilder clientBuilder) {
    this.name = name;
    this.clientBuilder = clientBuilder instanceof isq ? (isq) clientBuilder : null;
  }

  /** With the two client keys, which the code leaves null. */
  public lea(String name, ClientBuilder clientBuilder, Object clientKey, Object secondKey) {
    this(name, clientBuilder);
  }
}
