// Stand-in for com.google.common.util.concurrent.FutureCallback, under the name the code gives it: told
// how a ListenableFuture ended.
package unnamed;

public interface FutureCallback<V> {
  void onSuccess(V result);

  void onFailure(Throwable t);
}
