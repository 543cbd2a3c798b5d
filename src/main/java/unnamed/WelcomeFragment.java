package unnamed;

/**
 * The first screen of the migration and cloud restore flows, shown on first launch and while
 * setup is unfinished. The flows check for it by class: leaving it adds no named back-stack entry.
 * It has no view of its own beyond what the host activity draws around it.
 */
public final class WelcomeFragment extends BaseFragment {
  public WelcomeFragment() {}
}
