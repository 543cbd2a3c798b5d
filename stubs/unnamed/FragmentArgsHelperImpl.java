// Stand-in for Hilt's FragmentComponentManager under the readable name that InitFragment and
// FinishSetupFragment make it under: the same component manager as roi, which does the work.
package unnamed;

public class FragmentArgsHelperImpl extends roi {
  public FragmentArgsHelperImpl(Object fragment) {
    super(fragment);
  }
}
