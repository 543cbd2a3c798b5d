package unnamed;

/** Hands out the app component's child component (SubcomponentProvider). */
public interface ChildComponentFactory {
    ChildComponent getSubcomponent();
}
