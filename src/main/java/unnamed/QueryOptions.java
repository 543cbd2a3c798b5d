package unnamed;

/** How an app-search client queries its session. */
public interface QueryOptions {
}
