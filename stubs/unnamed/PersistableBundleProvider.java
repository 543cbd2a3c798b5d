// Stand-in for the onboarding libraries' PersistableBundleProvider, under the name the code gives it: a value
// that can write itself into a PersistableBundle, so that it survives a process restart.
package unnamed;

import android.os.PersistableBundle;

public interface PersistableBundleProvider {
  PersistableBundle toPersistableBundle();
}
