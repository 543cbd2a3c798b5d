// Stand-in for Play services' Google auth client, under the name the code gives it: the client of the
// auth service that GoogleAuthApi's calls run against, served in-process by GoogleAuthServiceStandIn.
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class GoogleAuthServiceClient extends GmsClient {
  public GoogleAuthServiceClient(Context context, Looper looper, GmsClientSettings settings, InternalConnectionCallbacks callbacks, ConnectionFailedListener failedListener) {
    // The code shows no service id for this client.
    super(context, looper, 0, settings, callbacks, failedListener);
  }

  @Override
  public IBinder serviceBinder() {
    return new GoogleAuthServiceStandIn(context);
  }

  @Override
  public int a() {
    return 12800000;
  }

  @Override
  protected IInterface b(IBinder binder) {
    if (binder == null) {
      return null;
    }
    IInterface local = binder.queryLocalInterface(GoogleAuthServiceProxy.DESCRIPTOR);
    return local instanceof GoogleAuthServiceProxy ? local : new GoogleAuthServiceProxy(binder);
  }

  @Override
  protected String c() {
    return GoogleAuthServiceProxy.DESCRIPTOR;
  }

  @Override
  protected String d() {
    return "com.google.android.gms.auth.account.data.service.START";
  }

  @Override
  public boolean e() {
    return true;
  }

  @Override
  public GmsFeature[] g() {
    return new GmsFeature[0];
  }
}
