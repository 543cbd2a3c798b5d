// Stand-in for Glide's DataFetcher: a is getDataClass, bz cleanup, d cancel,
// f loadData (it answers through the callback), g getDataSource.
package unnamed;

public interface DataFetcher {
  Class a();

  void bz();

  void d();

  void f(Priority priority, DataCallback callback);

  int g();
}
