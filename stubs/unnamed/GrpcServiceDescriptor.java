// Stand-in for io.grpc.ServiceDescriptor, under the name the code gives it: a service's name (a) and its
// methods (b), built from a ServerServiceDefinition.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GrpcServiceDescriptor {
    public final String a;
    public final List<MethodDescriptor> b;

    public GrpcServiceDescriptor(ServerServiceDefinition builder) {
        this.a = builder.name;
        this.b = Collections.unmodifiableList(new ArrayList<>(builder.methods));
    }
}
