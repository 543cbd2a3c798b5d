// Stand-in for Play services' API call runner (the framework helper that runs a call against a client and
// hands back its future). Play services is not on this device: every call fails with a
// RemoteCallException saying the service is not available.
package unnamed;

public class RequestRunner {
  public ListenableFuture run(Object client, Object call, CallOptions options) {
    return ByteSearch.immediateFailedFuture(
        new RemoteCallException("Google Play services not available"));
  }
}
