package unnamed;

/**
 * An Android object that holds the manager of its component, under a second pair of short names
 * (see {@link GeneratedComponentManagerHolder}): bA() is the manager, bB() the component.
 */
public interface HiltComponentHolder extends ComponentHolder2 {
    Object bA();

    Object bB();

    @Override
    default Object componentManager() {
        return bA();
    }

    @Override
    default Object generatedComponent() {
        return bB();
    }
}
