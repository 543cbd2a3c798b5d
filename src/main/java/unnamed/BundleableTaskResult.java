// Written for the build: data an onboarding task hands back, which it can write as a
// PersistableBundle (AceEligibilityData is one).
package unnamed;

import android.os.PersistableBundle;

public interface BundleableTaskResult {
  PersistableBundle toPersistableBundle();
}
