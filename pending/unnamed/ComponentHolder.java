/*
 * Carries an AppComponent reference; the no-argument constructor leaves it null until assigned.
 */
package unnamed;

public final class ComponentHolder implements GeneratedScope {

    public AppComponent appComponent;

    public ComponentHolder() {}

    public ComponentHolder(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}
