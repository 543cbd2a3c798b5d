package unnamed;

/**
 * androidx's Fragment under the name part of the code uses for it; its subclasses override O() and
 * M(), the names onResume and onPause have here.
 */
public class BaseFragment extends androidx.fragment.app.Fragment {
  @Override
  public void onResume() {
    O();
  }

  /** onResume under its shrunk name. */
  public void O() {
    super.onResume();
  }

  @Override
  public void onPause() {
    M();
  }

  /** onPause under its shrunk name. */
  public void M() {
    super.onPause();
  }
}
