package unnamed;

/** A data source that is opened and closed (UnsupportedDataSource; SwitchingProvider2 kind 2). */
public interface DataSource {
    InvalidationObserver open();

    void close();
}
