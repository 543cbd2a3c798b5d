package unnamed;

/**
 * The personalization screen that PersonalizationActivity adds on a fresh start, with the
 * activity's intent extras as its arguments. Its layout and peer are in no file.
 */
public final class PersonalizationFragment extends BaseFragment {
    /** Sets the arguments bundle (the activity fills it with its intent extras). */
    public final void setArgumentsBundle(android.os.Bundle arguments) {
        setArguments(arguments);
    }
}
