package unnamed;

/** What a DataSource hands out when it is opened. */
public interface InvalidationObserver {
}
