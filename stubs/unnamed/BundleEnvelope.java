// Stand-in for the Play services identity-credentials request that carries a Bundle of request values
// (Credential Manager's credentials-metadata request).
package unnamed;

import android.os.Bundle;

public final class BundleEnvelope {
  public final Bundle bundle;

  public BundleEnvelope(Bundle bundle) {
    this.bundle = bundle;
  }
}
