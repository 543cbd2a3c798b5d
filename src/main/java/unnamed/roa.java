package unnamed;

/** The component manager of an activity, under the short name its callers use; see {@link ComponentManager}. */
public class roa extends ComponentManager {
    public roa(Object activity) {
        super(activity);
    }
}
