package unnamed;

/** The component manager of an activity, its method under the short name its callers use; see {@link ComponentManager}. */
public class HiltActivityComponentManager extends ComponentManager {
    public HiltActivityComponentManager(Object activity) {
        super(activity);
    }

    /** The activity's component (built on first use), as the component type the caller reads it as. */
    @SuppressWarnings("unchecked")
    public final <T> T f() {
        return (T) generatedComponent();
    }
}
