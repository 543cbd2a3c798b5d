package unnamed;

/** Entry point of the per-fragment component that makes the fragment's module components. */
public interface FragmentLookup {
    ModuleComponents createFragmentFactory();
}
