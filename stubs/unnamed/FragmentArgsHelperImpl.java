// Stand-in for Hilt's FragmentComponentManager under the readable name that InitFragment and
// FinishSetupFragment make it under: the same component manager as HiltFragmentComponentManager, which does the work.
package unnamed;

public class FragmentArgsHelperImpl extends HiltFragmentComponentManager {
  public FragmentArgsHelperImpl(Object fragment) {
    super(fragment);
  }
}
