// Stand-in for androidx.lifecycle.viewmodel.CreationExtras under the app's obfuscated name: the
// extras a fragment hands to its ViewModel factory (see Fragment.S()).
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

public abstract class aoj extends CreationExtras {
}
