// Stand-in for io.grpc.ServiceDescriptor.Builder, under another name the code gives it (see uqi):
// addMethod is g.
package unnamed;

public class RequestParams2 extends uqi {
    public RequestParams2(String name) {
        super(name);
    }

    public RequestParams2 addMethod(slc method) {
        g(method);
        return this;
    }
}
