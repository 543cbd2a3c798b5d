package unnamed;

import android.content.Context;
import android.os.Bundle;

/**
 * A handle on a service that the app calls. Either a method of a remote API (its full name, its
 * kind and the marshallers of its request and response, built with {@link #newBuilder}), or a
 * bound connection to the Play setup service, which answers restore data and is closed (unbound)
 * when done.
 */
public final class ServiceHandle implements AutoCloseable {
    public GrpcMethodType type;
    public String fullMethodName;
    public Object requestMarshaller;
    public Object responseMarshaller;

    private final Context context;
    private final BlockingServiceConnection connection;
    private final PlaySetupServiceV2 service;

    public ServiceHandle(Context context, BlockingServiceConnection connection, PlaySetupServiceV2 service) {
        this.context = context;
        this.connection = connection;
        this.service = service;
    }

    public static ServiceHandleBuilder newBuilder() {
        return new ServiceHandleBuilder();
    }

    /** A method's full name: its service's name, a slash, and the method's own name. */
    public static String fullMethodName(String serviceName, String methodName) {
        return serviceName + "/" + methodName;
    }

    /** The restore data that the Play setup service holds for an account. */
    public final Bundle getRestoreData(String accountName, long timeoutMillis) {
        return service.getSetupInfo(accountName, timeoutMillis);
    }

    /** The Play setup service's data for a query key, limited to the given names. */
    public final Bundle getSetupData(String queryKey, String[] names) {
        return service.getSetupData(queryKey, names);
    }

    /** The bound Play setup service itself, for calls that outlive this handle's scope. */
    public final PlaySetupServiceV2 getService() {
        return service;
    }

    @Override
    public final void close() {
        if (connection != null) {
            context.unbindService(connection);
        }
    }

    @Override
    public final String toString() {
        return "ServiceHandle{fullMethodName=" + fullMethodName + ", type=" + type + "}";
    }
}
