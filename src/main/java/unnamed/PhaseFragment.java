package unnamed;

/**
 * The USB flow's phase summary screen, shown while a summary is pending and no permission is awaited. Its layout and texts are in no file; UsbD2dMigrateFlowActivity.chooseFragment only
 * creates it and checks its type, so it is a plain screen of the flow.
 */
public final class PhaseFragment extends BaseFragment {
}
