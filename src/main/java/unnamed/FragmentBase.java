package unnamed;

/**
 * The base of the app's injected fragments: it holds the manager of the fragment's component (the
 * component of its parent fragment or activity), which the subclass's inject() reads its fields
 * from when the fragment is attached.
 */
public abstract class FragmentBase extends BaseFragment {
    private final Object componentLock = new Object();
    private volatile ComponentManager componentManager;

    public ComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /** The setup screen that this fragment shows, for the setup metrics; screens override it. */
    public SetupScreen getScreenType() {
        return SetupScreen.UNKNOWN_SCREEN;
    }

    /** Sets the fragment's injected fields from its component; each subclass writes its own. */
    public void inject() {
    }
}
