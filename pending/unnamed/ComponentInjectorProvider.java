package unnamed;

/** Entry point of an activity's component that gives its component injector. */
public interface ComponentInjectorProvider {
    ComponentInjector getInjector();
}
