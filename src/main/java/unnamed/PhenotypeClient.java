/*
 * Service connection for the phenotype service. It supplies ServiceClient with the start action,
 * descriptor, minimum version and feature list used when binding. It also turns the bound IBinder
 * into a PhenotypeServiceProxy, which the call classes retrieve through getService.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class PhenotypeClient extends ServiceClient {
  public PhenotypeClient(Context context, Looper looper, ClientConfig clientConfig, ConnectedListener connectedListener, ConnectionFailedListener connectionFailedListener) {
    super(context, looper, 51, clientConfig, connectedListener, connectionFailedListener);
  }

  @Override
  protected final String getStartServiceAction() {
    return "com.google.android.gms.phenotype.service.START";
  }

  @Override
  protected final IInterface createServiceInterface(IBinder iBinder) {
    // A null binder yields a null service interface rather than a proxy.
    if (iBinder == null) {
      return null;
    }
    // A local object already implementing the interface as a PhenotypeServiceProxy is reused; any
    // other binder gets wrapped in a new proxy.
    IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.phenotype.internal.IPhenotypeService");
    return queryLocalInterface instanceof PhenotypeServiceProxy ? (PhenotypeServiceProxy) queryLocalInterface : new PhenotypeServiceProxy(iBinder);
  }

  @Override
  public final int getMinApkVersion() {
    return 9410000;
  }

  @Override
  public final ApiFeature[] getApiFeatures() {
    return PhenotypeServiceFeatures.supported;
  }

  @Override
  protected final String getServiceDescriptor() {
    return "com.google.android.gms.phenotype.internal.IPhenotypeService";
  }
}
