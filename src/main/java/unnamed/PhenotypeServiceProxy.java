/*
 * Client-side proxy for the phenotype service interface. The call classes obtain a data parcel
 * from it, write their arguments and transact with a numeric code; registerCallbacks does the same
 * for one call itself.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class PhenotypeServiceProxy extends ServiceProxyBase implements IInterface {
  public PhenotypeServiceProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.phenotype.internal.IPhenotypeService");
  }

  public final void registerCallbacks(PhenotypeCallbacksStub phenotypeCallbacksStub, String str) {
    Parcel data = obtainData();
    ParcelCodec.writeStrongBinder(data, phenotypeCallbacksStub);
    // Sends the callback binder and then the string as transaction 5.
    data.writeString(str);
    transact(5, data);
  }
}
