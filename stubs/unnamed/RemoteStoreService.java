// Stand-in for the Play services remote key-value store's service proxy (the AIDL interface that
// ServiceRequest's store kinds call through RemoteStoreClient), under the name the code gives it. The
// calls that ServiceRequest writes itself go through the inherited obtainRequestParcel/transactOneway.
// Play services is not part of this host, so no such proxy is ever handed out; sendCommand, whose
// transaction no file shows, refuses.
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class RemoteStoreService extends BinderProxy {
  public RemoteStoreService(IBinder binder, String descriptor) {
    super(binder, descriptor);
  }

  /** Sends one text command (such as "CURRENT:name:value") with the callback that answers it. */
  public void sendCommand(IInterface callback, String command) {
    throw new IllegalStateException("The remote store service is not available on this device");
  }
}
