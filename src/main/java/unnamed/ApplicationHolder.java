/*
 * Holds the BaseApplication instance that ComponentManager is built around.
 */
package unnamed;

public final class ApplicationHolder implements ComponentOwner {
    public final BaseApplication app;

    public ApplicationHolder(BaseApplication baseApplication) {
        this.app = baseApplication;
    }

    /** Builds the app's object graph around the Application; ComponentManager keeps it. */
    @Override
    public Object getComponent() {
        return new AppComponent(new AppContextModule(app));
    }
}
