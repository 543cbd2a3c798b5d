/*
 * BundleConverter that forwards toBundle to a delegate; each wrap call adds one more forwarding
 * layer around the current wrapper.
 */
package unnamed;

import android.os.PersistableBundle;

public final class PersistableBundleWrapper implements BundleConverter {
   public final BundleConverter delegate;

   public PersistableBundleWrapper(BundleConverter delegate) {
      super();
      this.delegate = delegate;
   }

   @Override
   public final PersistableBundle toBundle(Object instance) {
      return delegate.toBundle(instance);
   }

   @Override
   public final BundleConverter wrap() {
      return new PersistableBundleWrapper(this);
   }
}
