package unnamed;

/** The component manager of a service; see {@link ComponentManager}. */
public class ServiceComponentManager extends ComponentManager {
    public ServiceComponentManager(Object service) {
        super(service);
    }
}
