/*
 * Untyped holder of a parent component and an owner beside the app component. FragmentComponent
 * passes its sync component as the parent and ProactiveAssistantComponent its shared component;
 * first and second start null.
 */
package unnamed;

public final class ScopedDependencies {
    public Object first;
    public Object second;
    public final AppComponent appComponent;
    public final Object parent;
    public final Object owner;

    public ScopedDependencies(AppComponent appComponent, Object parent, Object owner) {
        this.appComponent = appComponent;
        this.parent = parent;
        this.owner = owner;
    }
}
