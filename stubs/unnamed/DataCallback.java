// Stand-in for Glide's DataFetcher.DataCallback (under its shrunk name): b is onDataReady, e onLoadFailed.
package unnamed;

public interface DataCallback {
  void b(Object data);

  void e(Exception e);
}
