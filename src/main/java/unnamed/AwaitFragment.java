package unnamed;

/**
 * The USB flow's waiting screen for an Android source whose transfer needs a password. Its layout and texts are in no file; UsbD2dMigrateFlowActivity.chooseFragment only
 * creates it and checks its type, so it is a plain screen of the flow.
 */
public final class AwaitFragment extends BaseFragment {
}
