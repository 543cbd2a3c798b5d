// Stand-in for androidx.fragment.app.SpecialEffectsController.Operation (shrunk name): one pending change
// of a fragment's view, with the fragment it runs on and the visibility state it ends in (2 visible,
// 4 invisible, as HashUtil.visibilityOf counts). Only what FragmentVisibility reads.
package unnamed;

public class FragmentState {
  /** The state the fragment's view ends in. */
  public final int state;
  /** The fragment the change runs on. */
  public final EventLogger fragment;

  public FragmentState(int state, EventLogger fragment) {
    this.state = state;
    this.fragment = fragment;
  }
}
