// Stand-in for the androidx fragment-ktx facade that R8 merged under this name: the owner producer of a
// `viewModels()` lazy, which the code reads under three names (ownerOf, resolveOwner, unwrapResult).
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;

public final class ProtoHelper {
  private ProtoHelper() {}

  /** The ViewModelStoreOwner that the lazy produces (made on first use). */
  public static ViewModelStoreOwner ownerOf(Lazy ownerLazy) {
    return (ViewModelStoreOwner) ownerLazy.getValue();
  }

  public static ViewModelStoreOwner resolveOwner(Lazy ownerLazy) {
    return ownerOf(ownerLazy);
  }

  public static ViewModelStoreOwner unwrapResult(Lazy ownerLazy) {
    return ownerOf(ownerLazy);
  }
}
