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

  /**
   * The datastore delegate (androidx.datastore's dataStore(fileName, serializer, corruptionHandler)),
   * which R8 also merged here: one store per process for the name, made on first read. The stand-in
   * keeps the value in memory (ApiClient), so the corruption handler is never needed.
   */
  public static kotlin.properties.ReadOnlyProperty createDataStore(String name, ReplaceFileCorruptionHandler corruptionHandler) {
    return new kotlin.properties.ReadOnlyProperty() {
      private ApiClient store;

      @Override
      public synchronized Object getValue(Object thisRef, kotlin.reflect.KProperty property) {
        if (store == null) {
          store = new ApiClient(null);
        }
        return store;
      }
    };
  }
}
