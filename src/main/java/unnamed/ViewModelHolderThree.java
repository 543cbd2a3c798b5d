package unnamed;

import androidx.fragment.app.DialogFragment;

/**
 * The account selector's "confirm this account?" dialog. Its peer (ViewModelHolderTwo) logs the
 * button clicks; the positive one sends AccountSelectorEvent to the account screen before the
 * dialog closes (EventActionHandler cases 17-19).
 */
public final class ViewModelHolderThree extends DialogFragment {
}
