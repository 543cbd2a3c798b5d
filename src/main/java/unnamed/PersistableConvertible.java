/*
 * Contract for objects that build their own PersistableBundle, sharing CONVERTIBLE_CODEC as their
 * converter.
 */
package unnamed;

import android.os.PersistableBundle;

public interface PersistableConvertible extends PersistableBundleProvider {
   BundleCodec converter = BundleCodec.CONVERTIBLE_CODEC;

   PersistableBundle toPersistableBundle();
}
