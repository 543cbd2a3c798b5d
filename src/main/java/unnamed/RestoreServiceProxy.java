/*
 * Wraps an IBinder as an IInterface for the same restore service descriptor that G1RestoreClient
 * queries.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class RestoreServiceProxy
        extends ServiceProxyBase
        implements IInterface
{
  public RestoreServiceProxy(IBinder binder)
  {
    super(binder, "com.google.android.gms.backup.internal.IG1RestoreService");
  }
}
