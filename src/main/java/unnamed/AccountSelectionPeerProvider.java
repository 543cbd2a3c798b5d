package unnamed;

/** Entry point of an activity's component that builds the account selection activity's peer. */
public interface AccountSelectionPeerProvider {
    AccountSelectionActivityPeer getAccountSelectorPeer();
}
