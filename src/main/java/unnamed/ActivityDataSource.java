package unnamed;

/**
 * The data source of an activity (ProactiveAssistantComponent.createActivityDataSource): the content
 * gateway, the activity if there is one, and the activity's source.
 */
public final class ActivityDataSource {
    public final ContentGateway contentGateway;
    public final Optional2 activity;
    public final Object source;

    public ActivityDataSource(ContentGateway contentGateway, Optional2 activity, Object source) {
        this.contentGateway = contentGateway;
        this.activity = activity;
        this.source = source;
    }
}
