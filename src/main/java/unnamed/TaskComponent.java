package unnamed;

/** A task's component in the restore graph, tied to the app's component and the builder that made it. */
public final class TaskComponent {
    public final AppComponent appComponent;
    public final ServiceComponentBuilder builder;

    public TaskComponent(AppComponent appComponent, ServiceComponentBuilder builder) {
        this.appComponent = appComponent;
        this.builder = builder;
    }
}
