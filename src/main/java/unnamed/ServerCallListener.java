package unnamed;

import android.content.Context;
import java.util.HashMap;
import java.util.Map;

/**
 * Context helpers of the injection machinery under their short names; see {@link ContextUtils}. R8 gave
 * the same name to gRPC's ServerCall.Listener (a is onMessage, c is onHalfClose) and to the
 * ServerServiceDefinition.Builder steps: p and w add a method's handler, t builds the definition.
 */
public class ServerCallListener {
    protected ServerCallListener() {}

    /** onMessage: the request the client sent. */
    public void a(Object message) {}

    /** onHalfClose: the client has sent all it will. */
    public void c() {}

    /** addMethod(method, handler) to the definition of service serviceName. */
    public static void p(MethodDescriptor method, ServerCallHandler handler, String serviceName, GrpcServiceDescriptor descriptor, Map<String, ServerServiceDefinition> handlers) {
        w(new ServerServiceDefinition(method, handler), serviceName, handlers);
    }

    /** addMethod(definition): the method must belong to service serviceName, once. */
    public static void w(ServerServiceDefinition definition, String serviceName, Map<String, ServerServiceDefinition> handlers) {
        String fullName = definition.method.fullMethodName;
        if (!fullName.startsWith(serviceName + "/")) {
            throw new IllegalArgumentException("Method name should be prefixed with service name and separated with '/'. Expected service name: '" + serviceName + "'. Actual fully qualifed method name: '" + fullName + "'.");
        }
        if (handlers.containsKey(fullName)) {
            throw new IllegalStateException("Method by same name already registered: " + fullName);
        }
        handlers.put(fullName, definition);
    }

    /** build: every method of the descriptor needs a handler, and every handler a method. */
    public static ServerServiceDefinition t(String serviceName, GrpcServiceDescriptor descriptor, Map<String, ServerServiceDefinition> handlers) {
        Map<String, ServerServiceDefinition> unmatched = new HashMap<>(handlers);
        for (MethodDescriptor method : descriptor.b) {
            ServerServiceDefinition definition = unmatched.remove(method.fullMethodName);
            if (definition == null) {
                throw new IllegalStateException("No method bound for descriptor entry " + method.fullMethodName);
            }
            if (definition.method != method) {
                throw new IllegalStateException("Bound method for " + method.fullMethodName + " not same instance as method in service descriptor");
            }
        }
        if (!unmatched.isEmpty()) {
            throw new IllegalStateException("No entry in descriptor matching bound method " + unmatched.keySet().iterator().next());
        }
        return new ServerServiceDefinition(descriptor, handlers);
    }

    public static boolean j(Context context) {
        return ContextUtils.isGetContextFixDisabled(context);
    }

    public static <T> T k(Object owner, Class<T> entryPoint) {
        return ContextUtils.getEntryPoint(owner, entryPoint);
    }

    public static <T> T l(Object owner, Class<T> entryPoint) {
        return ContextUtils.getEntryPoint(owner, entryPoint);
    }
}
