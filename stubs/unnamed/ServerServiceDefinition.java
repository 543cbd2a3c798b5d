// Stand-in for io.grpc.ServiceDescriptor.Builder, under the name the code gives it: a service's name and
// the methods added to it (g is addMethod). The code gives the same name to ServerMethodDefinition (a
// method and its handler) and ServerServiceDefinition (a service and its method definitions; c calls one).
package unnamed;

import io.grpc.Metadata;
import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServerServiceDefinition {
    final String name;
    final List<MethodDescriptor> methods = new ArrayList<>();

    /** As a method definition: the method and its handler. */
    public final MethodDescriptor method;
    public final ServerCallHandler handler;
    /** As a service definition: the service and its method definitions by full method name. */
    public final GrpcServiceDescriptor descriptor;
    public final Map<String, ServerServiceDefinition> handlers;

    public ServerServiceDefinition(String name) {
        this.name = name;
        this.method = null;
        this.handler = null;
        this.descriptor = null;
        this.handlers = null;
    }

    /** ServerMethodDefinition.create. */
    public ServerServiceDefinition(MethodDescriptor method, ServerCallHandler handler) {
        this.name = method.fullMethodName;
        this.method = method;
        this.handler = handler;
        this.descriptor = null;
        this.handlers = null;
    }

    /** ServerServiceDefinition: built by ServerCallListener.t. */
    ServerServiceDefinition(GrpcServiceDescriptor descriptor, Map<String, ServerServiceDefinition> handlers) {
        this.name = descriptor.a;
        this.method = null;
        this.handler = null;
        this.descriptor = descriptor;
        this.handlers = Collections.unmodifiableMap(new HashMap<>(handlers));
        this.methods.addAll(descriptor.b);
    }

    /**
     * Calls method fullMethodName of this service in-process: its handler gets the request, and the
     * future completes with the response, or fails with the call's status (UNIMPLEMENTED if the
     * service has no such method).
     */
    public ListenableFuture<Object> c(String fullMethodName, Object request) {
        ServerServiceDefinition definition = handlers == null ? null : handlers.get(fullMethodName);
        if (definition == null) {
            ResultFuture<Object> failed = new ResultFuture<>();
            failed.setException(new StatusRuntimeException(Status.Code.UNIMPLEMENTED.toStatus()
                .withDescription("Method not found: " + fullMethodName)));
            return failed;
        }
        TransportHelper2 call = new TransportHelper2(definition.method);
        ServerCallListener listener = definition.handler.a(call, new Metadata());
        listener.a(request);
        listener.c();
        return call.result;
    }

    /**
     * ServerInterceptors.intercept: the same service with interceptor in front of each method's
     * handler (it sees each call first and hands it on to the handler).
     */
    public static ServerServiceDefinition intercept(ServerServiceDefinition definition, ServerInterceptor interceptor) {
        Map<String, ServerServiceDefinition> intercepted = new HashMap<>();
        for (Map.Entry<String, ServerServiceDefinition> entry : definition.handlers.entrySet()) {
            ServerCallHandler handler = entry.getValue().handler;
            intercepted.put(entry.getKey(), new ServerServiceDefinition(entry.getValue().method, (call, headers) -> interceptor.a(call, headers, handler)));
        }
        return new ServerServiceDefinition(definition.descriptor, intercepted);
    }

    /** addMethod. */
    public ServerServiceDefinition g(MethodDescriptor method) {
        methods.add(method);
        return this;
    }
}
