// Stand-in for Glide's DataFetcher.DataCallback: b is onDataReady, e onLoadFailed.
package unnamed;

public interface DataCallback {
  void b(Object data);

  void e(Exception e);
}
