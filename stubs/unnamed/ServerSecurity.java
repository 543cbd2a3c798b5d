// Stand-in for io.grpc.binder.SecurityPolicy, under the name the code gives it: decides whether the
// app at the other end of a binder channel (by its uid) may be talked to.
package unnamed;

public abstract class ServerSecurity {
    /** Whether the process with this uid passes the policy. */
    public abstract boolean checkAuthorization(int uid);
}
