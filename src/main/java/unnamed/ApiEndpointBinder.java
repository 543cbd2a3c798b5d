package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import java.util.Collections;
import java.util.Map;

/**
 * The binder through which other apps reach the app's API services. Each service is registered by
 * name with the check its callers must pass. A transaction from a caller that no registered check
 * lets through is refused with a SecurityException. The gRPC-over-binder server that would answer
 * the calls is Google's library and not on this host, so an allowed transaction is left unanswered
 * (onTransact returns false).
 */
public final class ApiEndpointBinder {
  private volatile Map<String, ServerSecurity> services = Collections.emptyMap();
  private final Binder binder = new EndpointBinder();

  public IBinder getBinder() {
    return binder;
  }

  /** Registers the services with their caller checks; a later call replaces the earlier set. */
  public void register(Map<String, ServerSecurity> services, Object serverMetadata) {
    this.services = services;
  }

  /** Whether a caller with this uid passes the check of some registered service. */
  public boolean isAllowed(int uid) {
    for (ServerSecurity security : services.values()) {
      if (security.checkAuthorization(uid)) {
        return true;
      }
    }
    return false;
  }

  private final class EndpointBinder extends Binder {
    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
        throws RemoteException {
      if (code == INTERFACE_TRANSACTION || code == PING_TRANSACTION || code == DUMP_TRANSACTION) {
        return super.onTransact(code, data, reply, flags);
      }
      if (!isAllowed(Binder.getCallingUid())) {
        throw new SecurityException("Caller " + Binder.getCallingUid() + " may not use this endpoint");
      }
      return false;
    }
  }
}
