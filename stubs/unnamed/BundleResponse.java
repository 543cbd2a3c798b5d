// Stand-in for the Play services identity-credentials response that carries a Bundle of result values
// (Credential Manager's credentials-metadata response).
package unnamed;

import android.os.Bundle;

public final class BundleResponse {
  public final Bundle bundle;

  public BundleResponse(Bundle bundle) {
    this.bundle = bundle;
  }
}
