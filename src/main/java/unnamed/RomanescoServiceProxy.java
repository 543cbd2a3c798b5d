/*
 * Client-side proxy for the Romanesco service interface; call classes write their own parcels and
 * transact through it.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class RomanescoServiceProxy extends ServiceProxyBase implements IInterface {
  public RomanescoServiceProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.romanesco.internal.IRomanescoService");
  }
}
