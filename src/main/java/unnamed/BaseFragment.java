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

  @Override
  public void h(android.content.Context context) {
    onAttachContext(context);
  }

  /** onAttach(Context) under the name the Best-of-Google AI screens' bases override. */
  public void onAttachContext(android.content.Context context) {
    super.h(context);
  }

  /** Shows the string resource as the header of the screen's layout. */
  public void setHeader(com.google.android.setupdesign.GlifLayout layout, int resId) {
    layout.setHeaderText(resId);
  }

  /** {@link #setHeader} under the name the screens call. */
  public void setTitleFromRes(com.google.android.setupdesign.GlifLayout layout, int resId) {
    setHeader(layout, resId);
  }

  /** {@link #setHeader} under the name the D2D and cloud restore screens call. */
  public void setUpLayout(com.google.android.setupdesign.GlifLayout layout, int resId) {
    setHeader(layout, resId);
  }

  /** Called when the hosting activity resumes with this screen shown; screens that show changing state override it. */
  public void refresh() {
  }

  /** Whether the screen shows its hint now; IosTransferFlowFragment overrides it. */
  public boolean shouldShowHint() {
    return false;
  }

  // guess: whether back navigation is enabled on this screen; UsbD2dMigrateFlowActivity counts the
  // current screen as done when it is. Screens that block back override it.
  public boolean isBackEnabled() {
    return true;
  }

  /** The setup-metrics category of this screen, logged with its events; subclasses override it. */
  public int getMetricsCategory() {
    return 0;
  }
}
