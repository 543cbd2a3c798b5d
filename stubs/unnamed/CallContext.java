// Stand-in for the binder RPC library's call context (io.grpc.Context, the app's renamed copy): k() is Context.current(); no call is served through that library here, so it is always the root context. PfdKeyHolder keeps a call's values by it.
package unnamed;

public final class CallContext {
  /** The context outside any call. */
  public static final CallContext ROOT = new CallContext();

  private CallContext() {}

  /** The context of the call this thread serves: the root context, as no call is served. */
  public static CallContext k() {
    return ROOT;
  }
}
