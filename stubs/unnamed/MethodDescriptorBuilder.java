// Stand-in for io.grpc.MethodDescriptor.Builder, under the name the code gives it; the code sets
// its fields (a request marshaller, b response marshaller, c kind, d full name) directly.
package unnamed;

public final class MethodDescriptorBuilder {
    public ProtoLiteMarshaller a;
    public ProtoLiteMarshaller b;
    public GrpcMethodType c;
    public String d;
    boolean sampledToLocalTracing;

    /** setSampledToLocalTracing(true). */
    public MethodDescriptorBuilder b() {
        sampledToLocalTracing = true;
        return this;
    }

    /** build(). */
    public MethodDescriptor a() {
        return new MethodDescriptor(this);
    }

    /** The setters and build under the names the Kotlin callers use. */
    public MethodDescriptorBuilder setType(GrpcMethodType type) {
        c = type;
        return this;
    }

    public MethodDescriptorBuilder setFullMethodName(String fullMethodName) {
        d = fullMethodName;
        return this;
    }

    public MethodDescriptorBuilder setRequestMarshaller(ProtoLiteMarshaller marshaller) {
        a = marshaller;
        return this;
    }

    public MethodDescriptorBuilder setResponseMarshaller(ProtoLiteMarshaller marshaller) {
        b = marshaller;
        return this;
    }

    public MethodDescriptor build() {
        return a();
    }
}
