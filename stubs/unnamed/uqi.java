// Stand-in for io.grpc.ServiceDescriptor.Builder, under the name the code gives it: a service's name and
// the methods added to it (g is addMethod).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class uqi {
    final String name;
    final List<slc> methods = new ArrayList<>();

    public uqi(String name) {
        this.name = name;
    }

    /** addMethod. */
    public uqi g(slc method) {
        methods.add(method);
        return this;
    }
}
