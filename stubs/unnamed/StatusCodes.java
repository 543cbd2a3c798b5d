// Stand-in for Play services Nearby's connections client (the GmsClient that the Connections API builds), under
// the name the code gives it; R8 merged the status helper (a Status from a ConnectionsStatusCodes code) into it.
// Play services is not part of this host, so the client never connects: getService()/v() fail as before a
// connection. The Status names the code itself when shown (Status.a()).
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import com.google.android.gms.common.api.Status;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class StatusCodes extends ServiceClient {
  /** The client's id; its builder sets it from hashCode(). */
  public int clientId;
  /** Pumps stream payloads into the service's pipes; none unless one is set. */
  public PayloadStreamer payloadStreamer;
  /** The payload listeners of accepted connections. */
  public final Set callbacks = ConcurrentHashMap.newKeySet();
  /** The payload listeners of accepted DCT connections. */
  public final Set dctCallbacks = ConcurrentHashMap.newKeySet();
  /** The connection-event handlers of advertising requests. */
  public final Set eventHandlers = ConcurrentHashMap.newKeySet();

  public StatusCodes(Context context, Looper looper, GmsClientSettings clientSettings, Object options, InternalConnectionCallbacks callbacks, ConnectionFailedListener failedListener) {
    super(context, looper, 54, clientSettings, callbacks, failedListener);
  }

  public static Status fromCode(int statusCode) {
    return new Status(statusCode, null, null, null);
  }

  @Override
  public int getMinApkVersion() {
    return 12451000;
  }

  @Override
  protected IInterface createServiceInterface(IBinder binder) {
    return new NearbyConnectionsService(binder);
  }

  @Override
  protected String getServiceDescriptor() {
    return "com.google.android.gms.nearby.internal.connection.INearbyConnectionService";
  }

  @Override
  protected String getStartServiceAction() {
    return "com.google.android.gms.nearby.connection.service.START";
  }
}
