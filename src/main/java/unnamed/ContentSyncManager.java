package unnamed;

/** The content sync manager that the graph builds once (ProviderFactory3 kind 6); nothing calls into it yet. */
public final class ContentSyncManager {
    public final ContentGateway gateway;
    public final SyncRunner runner;
    public final Object config;
    public final ExecutorDelegate backgroundExecutor;
    public final ExecutorDelegate secondExecutor;
    public final Object secondGateway;
    public final ComponentSource components;

    public ContentSyncManager(ContentGateway gateway, SyncRunner runner, Object config, ExecutorDelegate backgroundExecutor,
            ExecutorDelegate secondExecutor, Object secondGateway, ComponentSource components) {
        this.gateway = gateway;
        this.runner = runner;
        this.config = config;
        this.backgroundExecutor = backgroundExecutor;
        this.secondExecutor = secondExecutor;
        this.secondGateway = secondGateway;
        this.components = components;
    }
}
