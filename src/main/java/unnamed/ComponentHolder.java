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

    /** The held component, read through a supplier (SwitchSupplier case 1). */
    // guess: no file shows the member; it hands out the held AppComponent
    public java.util.function.Supplier<AppComponent> component() {
        return () -> appComponent;
    }
}
