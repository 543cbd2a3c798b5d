/*
 * Static entry point that wires PhenotypeClientBuilder into an ApiDescriptor named "Phenotype.API"
 * and hands out ApiClientHandle instances over it, plus a helper that builds a fixed content Uri.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

public final class PhenotypeApi {
  /**
   * Must be initialized before phenotypeApi, which reads it, because static initializers run in
   * textual order.
   */
  private static final ClientBuilder clientFactory = new PhenotypeClientBuilder();

  @Deprecated
  public static final ApiDescriptor<ApiOptions> phenotypeApi = new ApiDescriptor<>("Phenotype.API", clientFactory, null, null);

  public static Uri getClearcutUri() {
    return UriFactory.create("com.google.android.gms.clearcut.public");
  }

  public static GoogleApi createClient(Context context) {
    return new GoogleApi(context, phenotypeApi, NoOptions.c, GoogleApiSettings.a);
  }
}
