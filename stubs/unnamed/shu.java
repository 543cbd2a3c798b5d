// Stand-in for io.grpc.CallOptions, under the name the code gives it: the options a call is made with
// (a is CallOptions.DEFAULT; the code passes it on unchanged).
package unnamed;

public class shu {
    public static final shu a = new shu();

    protected shu() {
    }
}
