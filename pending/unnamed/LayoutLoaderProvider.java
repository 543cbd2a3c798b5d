/*
 * Supplies a new LayoutLoader on each call to a() from a ContentQuerier and a LauncherDataSource.
 * Its two providers must be a ContentQuerierFactory and a LauncherDataSourceFactory, or the casts
 * fail.
 */
package unnamed;

public final class LayoutLoaderProvider implements qzy {
    private final rad querierProvider;
    private final rad dataSourceProvider;

    public LayoutLoaderProvider(rad querierProvider, rad dataSourceProvider) {
        this.querierProvider = querierProvider;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public final LayoutLoader a() {
        ContentQuerier querier = ((ContentQuerierFactory) querierProvider).a();
        LauncherDataSource dataSource = ((LauncherDataSourceFactory) dataSourceProvider).a();
        return new LayoutLoader(querier, dataSource);
    }
}
