package unnamed;

/** Entry point of an activity's component that gives the builder of its fragments' components. */
public interface ComponentInjectorProvider {
    FragmentComponentBuilder getInjector();
}
