/*
 * DataSource whose open and close never return normally; both execute throw null.
 */
package unnamed;

public final class UnsupportedDataSource implements DataSource {
  @Override
  public synchronized InvalidationObserver open() {
    throw null;
  }

  @Override
  public synchronized void close() {
    throw null;
  }
}
