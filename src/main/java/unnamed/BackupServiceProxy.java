/*
 * Wraps an IBinder as an IInterface proxy tagged with the backup service's interface descriptor
 * string.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class BackupServiceProxy
  extends BinderProxy
  implements IInterface
{
  public BackupServiceProxy(IBinder binder)
  {
    super(binder, "com.google.android.gms.backup.internal.IG1BackupService");
  }
}
