package unnamed;

/**
 * The account selection screen that AccountSelectionActivity adds on first launch, with the intent's
 * extras as its arguments. Its peer (AccountSelectionFragmentPeer) is built by no component yet.
 */
public final class AccountSelectionFragment extends BaseFragment {
}
