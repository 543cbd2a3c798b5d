package unnamed;

/** The component manager of a fragment; see {@link ComponentManager}. */
public class FragmentComponentSource extends HiltFragmentComponentManager {
    public FragmentComponentSource(Object fragment) {
        super(fragment);
    }
}
