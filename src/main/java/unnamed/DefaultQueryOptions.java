package unnamed;

/** The query options an app-search client gets when its caller gives none. */
public final class DefaultQueryOptions implements QueryOptions {
}
