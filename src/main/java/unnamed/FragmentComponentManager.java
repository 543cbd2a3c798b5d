package unnamed;

/** The component manager of a fragment; see {@link ComponentManager}. */
public class FragmentComponentManager extends HiltFragmentComponentManager {
    public FragmentComponentManager(Object fragment) {
        super(fragment);
    }
}
