/*
 * Clears the cable connection manager's listener whenever this transfer summary page detaches,
 * after the base detach work.
 */
package unnamed;

public final class ListenerResetFragment extends TransferSummaryFragment {

    @Override
    public final void onDetach() {
        super.onDetach();
        CableConnectionManager.getInstance(getActivity()).setListener(null);
    }
}
