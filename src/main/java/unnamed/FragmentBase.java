package unnamed;

/**
 * The setup screens' base under the name the Hilt bases and ComponentFragment use for it: a
 * SetupFragment whose screen type defaults to unknown.
 */
public abstract class FragmentBase extends SetupFragment {
    /** The setup screen that this fragment shows, for the setup metrics; screens override it. */
    @Override
    public SetupScreen getScreenType() {
        return SetupScreen.UNKNOWN_SCREEN;
    }
}
