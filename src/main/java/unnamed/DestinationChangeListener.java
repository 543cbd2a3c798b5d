package unnamed;

/**
 * The setup companion peer's state listener (SetupCompanionFragmentPeer.onStateChange): when the
 * companion's navigation moves to another destination, the footer's action button is shown or
 * hidden again for it (updateActionButton reads the current destination), as LayoutChangeListener
 * does after a layout pass. guess: the first commit calls it StateChangeListener, a name the tree
 * gives the migration state listener; no file registers it, so its one method is named here.
 */
public final class DestinationChangeListener {
    final SetupCompanionFragmentPeer peer;

    public DestinationChangeListener(SetupCompanionFragmentPeer peer) {
        this.peer = peer;
    }

    /** Called after the companion's navigation changed its current destination. */
    public final void onDestinationChanged() {
        peer.updateActionButton();
    }
}
