/*
 * Carries a RestoreComponent reference; the no-argument constructor leaves it null until assigned.
 */
package unnamed;

public final class ComponentHolder implements GeneratedScope {

    public RestoreComponent appComponent;

    public ComponentHolder() {}

    public ComponentHolder(RestoreComponent appComponent) {
        this.appComponent = appComponent;
    }
}
