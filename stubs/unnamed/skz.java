// Stand-in for io.grpc.MethodDescriptor.Builder, under the name the code gives it; the code sets
// its fields (a request marshaller, b response marshaller, c kind, d full name) directly.
package unnamed;

public final class skz {
    public tag a;
    public tag b;
    public slb c;
    public String d;
    boolean sampledToLocalTracing;

    /** setSampledToLocalTracing(true). */
    public skz b() {
        sampledToLocalTracing = true;
        return this;
    }

    /** build(). */
    public slc a() {
        return new slc(this);
    }

    /** The setters and build under the names the Kotlin callers use. */
    public skz setType(slb type) {
        c = type;
        return this;
    }

    public skz setFullMethodName(String fullMethodName) {
        d = fullMethodName;
        return this;
    }

    public skz setRequestMarshaller(tag marshaller) {
        a = marshaller;
        return this;
    }

    public skz setResponseMarshaller(tag marshaller) {
        b = marshaller;
        return this;
    }

    public slc build() {
        return a();
    }
}
