package unnamed;

/**
 * The USB flow's eSIM screen for an Android source (hotspot flow, step 102, once apps are pending or setup is complete). Its layout and texts are in no file; UsbD2dMigrateFlowActivity.chooseFragment only
 * creates it and checks its type, so it is a plain screen of the flow.
 */
public final class EsimFragment extends BaseFragment {
}
