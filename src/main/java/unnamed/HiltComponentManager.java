package unnamed;

/**
 * The component manager of a service (ServiceComponentManager), as the generated
 * service bases that implement HiltComponentHolder hold it: bB() is the component.
 */
public class HiltComponentManager extends ServiceComponentManager {
    public HiltComponentManager(Object service) {
        super(service);
    }

    public final Object bB() {
        return generatedComponent();
    }
}
