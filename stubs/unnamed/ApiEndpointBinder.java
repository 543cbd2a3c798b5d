// Stand-in for the gRPC-over-binder server of Google's on-device API endpoint library: the binder
// through which other apps reach the app's API services. Each service is registered by name with the
// policy its callers must pass; the service definitions come from the app's graph. A call is one
// transaction: data holds the full method name and the request's bytes; a caller that the service's
// policy refuses gets a SecurityException, as across processes; an allowed call runs the method of the
// in-process service definition, and the reply holds the status code, then the response's bytes (OK)
// or the status description.
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import io.grpc.Status;
import io.grpc.StatusException;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ExecutionException;

public final class ApiEndpointBinder {
  /** The transaction code of a call. */
  public static final int CALL_TRANSACTION = IBinder.FIRST_CALL_TRANSACTION;

  private volatile Map<String, ServerSecurity> services = Collections.emptyMap();
  private final Provider<? extends Collection<ServerServiceDefinition>> definitions;
  private final Binder binder = new EndpointBinder();

  /** definitions: the service definitions the endpoint serves, asked for at the first call. */
  public ApiEndpointBinder(Provider<? extends Collection<ServerServiceDefinition>> definitions) {
    this.definitions = definitions;
  }

  public IBinder getBinder() {
    return binder;
  }

  /** Registers the services with their caller checks; a later call replaces the earlier set. */
  public void register(Map<String, ServerSecurity> services, Object serverMetadata) {
    this.services = services;
  }

  /** Whether a caller with this uid passes the check of service serviceName. */
  public boolean isAllowed(String serviceName, int uid) {
    ServerSecurity security = services.get(serviceName);
    return security != null && security.checkAuthorization(uid);
  }

  /** Runs method fullMethodName on request (its bytes) and waits for the answer. */
  private Object call(String fullMethodName, byte[] request) throws StatusException {
    String serviceName = fullMethodName.substring(0, Math.max(0, fullMethodName.lastIndexOf('/')));
    for (ServerServiceDefinition definition : definitions.get()) {
      ServerServiceDefinition method = definition.handlers == null ? null : definition.handlers.get(fullMethodName);
      if (method != null && definition.name.equals(serviceName)) {
        Object message = GeneratedMessageLite.parseFrom(method.method.requestMarshaller.defaultInstance, request);
        try {
          return definition.c(fullMethodName, message).get();
        } catch (InterruptedException e) {
          Thread.currentThread().interrupt();
          throw new StatusException(Status.Code.CANCELLED.toStatus().withCause(e), null);
        } catch (ExecutionException e) {
          throw new StatusException(Status.fromThrowable(e.getCause()), null);
        }
      }
    }
    throw new StatusException(Status.Code.UNIMPLEMENTED.toStatus().withDescription("Method not found: " + fullMethodName), null);
  }

  private final class EndpointBinder extends Binder {
    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
        throws RemoteException {
      if (code != CALL_TRANSACTION) {
        return super.onTransact(code, data, reply, flags);
      }
      String fullMethodName = data.readString();
      byte[] request = data.createByteArray();
      String serviceName = fullMethodName == null ? "" : fullMethodName.substring(0, Math.max(0, fullMethodName.lastIndexOf('/')));
      if (!isAllowed(serviceName, Binder.getCallingUid())) {
        throw new SecurityException("Caller " + Binder.getCallingUid() + " may not use " + serviceName);
      }
      reply.writeNoException();
      try {
        Object response = call(fullMethodName, request == null ? new byte[0] : request);
        reply.writeInt(Status.Code.OK.value());
        reply.writeByteArray(((GeneratedMessageLite) response).toByteArray());
      } catch (StatusException e) {
        reply.writeInt(e.getStatus().getCode().value());
        reply.writeString(e.getStatus().getDescription());
      }
      return true;
    }
  }
}
