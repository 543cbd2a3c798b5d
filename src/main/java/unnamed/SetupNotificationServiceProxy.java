/*
 * Ties a raw binder to the ISetupNotificationService descriptor so PortalServiceConnection can
 * build request parcels and transact on it.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/** Thin wrapper around the connected SetupNotificationService process. */
public final class SetupNotificationServiceProxy extends BinderProxy implements IInterface {
  public SetupNotificationServiceProxy(IBinder pigeonBinderDelegate) {
    super(pigeonBinderDelegate, "com.google.android.setupcompat.portal.ISetupNotificationService");
  }
}
