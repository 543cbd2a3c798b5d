package unnamed;

// guess: the device-selection screen whose two footer buttons ClickListener (its first kinds) serves and
// whose device list SelectedItemsCallback fills; its host activity takes the primary and secondary
// actions. Only the member the app calls is written.
public abstract class DeviceSelectionFragment extends BaseFragment {
    public final ActionListener3 getHost() {
        return (ActionListener3) getActivity();
    }
}
