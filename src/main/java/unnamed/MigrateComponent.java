package unnamed;

/** The component manager of a service or other owner; see {@link ComponentManager}. */
public class MigrateComponent extends ComponentManager {
    public MigrateComponent(Object owner) {
        super(owner);
    }

    public final Object getInjectedInstance() {
        return generatedComponent();
    }

    public final Object getInjected() {
        return generatedComponent();
    }

    public final Object injectMembers() {
        return generatedComponent();
    }
}
