package unnamed;

/**
 * An Android object that holds the manager of its component, under the short names: bC() is
 * the manager, bD() the component.
 */
public interface GeneratedComponentManagerHolder extends ComponentHolder2 {
    Object bC();

    Object bD();

    @Override
    default Object componentManager() {
        return bC();
    }

    @Override
    default Object generatedComponent() {
        return bD();
    }
}
