/*
 * Holds the BaseApplication instance that ComponentManager is built around.
 */
package unnamed;

public final class ApplicationHolder {
    public final BaseApplication app;

    public ApplicationHolder(BaseApplication baseApplication) {
        this.app = baseApplication;
    }
}
