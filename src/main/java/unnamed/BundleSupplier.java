/*
 * One source of a restore Bundle; it may throw RemoteException.
 */
package unnamed;

import android.os.Bundle;

public interface BundleSupplier {
  Bundle getBundle() throws android.os.RemoteException;
}
