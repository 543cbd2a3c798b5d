/*
 * Service connection for the Romanesco service. It gives ServiceClient the start action,
 * descriptor, minimum version, extended-feature support and the PhenotypeFeatures list. It also
 * converts the bound IBinder into a RomanescoServiceProxy, which the call classes fetch through
 * getService.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class RomanescoClient extends ServiceClient {
  public RomanescoClient(Context context, Looper looper, ClientConfig clientConfig, ConnectedListener connectedListener, ConnectionFailedListener connectionFailedListener) {
    super(context, looper, 135, clientConfig, connectedListener, connectionFailedListener);
  }

  @Override
  protected final String getStartServiceAction() {
    return "com.google.android.gms.romanesco.service.START";
  }

  @Override
  protected final IInterface createServiceInterface(IBinder iBinder) {
    // A null binder gives a null interface.
    if (iBinder == null) {
      return null;
    }
    // Reuses a local RomanescoServiceProxy if the binder returns one; otherwise it wraps the
    // binder in a new proxy.
    IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.romanesco.internal.IRomanescoService");
    return queryLocalInterface instanceof RomanescoServiceProxy ? (RomanescoServiceProxy) queryLocalInterface : new RomanescoServiceProxy(iBinder);
  }

  @Override
  public final boolean usesAndroidService() {
    return true;
  }

  @Override
  public final int getMinApkVersion() {
    return 12800000;
  }

  @Override
  public final ApiFeature[] getApiFeatures() {
    // Shares the feature array declared in PhenotypeFeatures.
    return PhenotypeFeatures.allApis;
  }

  @Override
  protected final String getServiceDescriptor() {
    return "com.google.android.gms.romanesco.internal.IRomanescoService";
  }
}
