// Stand-in for io.grpc.MethodDescriptor, under the name the code gives it: one remote method, its
// kind, its full name ("service/method") and how its request and response are turned into bytes.
package unnamed;

public final class MethodDescriptor {
    public final GrpcMethodType type;
    public final String fullMethodName;
    public final ProtoLiteMarshaller requestMarshaller;
    public final ProtoLiteMarshaller responseMarshaller;
    public final boolean sampledToLocalTracing;

    MethodDescriptor(MethodDescriptorBuilder builder) {
        this.type = builder.c;
        this.fullMethodName = builder.d;
        this.requestMarshaller = builder.a;
        this.responseMarshaller = builder.b;
        this.sampledToLocalTracing = builder.sampledToLocalTracing;
    }

    /** A new builder (newBuilder). */
    public static MethodDescriptorBuilder d() {
        return new MethodDescriptorBuilder();
    }

    /** The full method name: the service name, a slash, the method name (generateFullMethodName). */
    public static String b(String serviceName, String methodName) {
        return serviceName + "/" + methodName;
    }

    /** d under the name the Kotlin callers use (newBuilder); Q and R are the request and response types. */
    public static <Q, R> MethodDescriptorBuilder newBuilder() {
        return d();
    }

    /** b under the name the Kotlin callers use (generateFullMethodName). */
    public static String generateFullMethodName(String serviceName, String methodName) {
        return b(serviceName, methodName);
    }

    /** getBareMethodName: the method's name without its service's. */
    public String c() {
        return fullMethodName.substring(fullMethodName.lastIndexOf('/') + 1);
    }

    private static final java.util.Map<ServiceHandle, MethodDescriptor> OF_HANDLE = new java.util.WeakHashMap<>();

    /** The method that a ServiceHandle (the code's other name for a method) describes, one per handle. */
    public static MethodDescriptor of(ServiceHandle handle) {
        synchronized (OF_HANDLE) {
            MethodDescriptor method = OF_HANDLE.get(handle);
            if (method == null) {
                MethodDescriptorBuilder builder = d();
                builder.c = handle.type;
                builder.d = handle.fullMethodName;
                builder.a = handle.requestMarshaller instanceof ProtoLiteMarshaller ? (ProtoLiteMarshaller) handle.requestMarshaller : null;
                builder.b = handle.responseMarshaller instanceof ProtoLiteMarshaller ? (ProtoLiteMarshaller) handle.responseMarshaller : null;
                method = new MethodDescriptor(builder);
                OF_HANDLE.put(handle, method);
            }
            return method;
        }
    }
}
