package unnamed;

public final class ListenerResetFragment extends SetupBaseFragment {

    @Override
    public final void onDetach() {
        super.onDetach();
        ActivityListenerRegistry.of(getActivity()).setListener(null);
    }
}
