/*
 * Contract for turning an object into a PersistableBundle and for producing a wrapped converter.
 */
package unnamed;

import android.os.PersistableBundle;

public interface BundleConverter {
   PersistableBundle toBundle(Object instance);

   BundleConverter wrap();
}
