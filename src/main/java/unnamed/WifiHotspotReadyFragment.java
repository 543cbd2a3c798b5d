package unnamed;

/**
 * The Wi-Fi hotspot-ready screen. The first commit holds only its buttons' click listener
 * (HotspotClickListener), which asks the hosting activity to continue or to act on the hotspot.
 */
// guess: no file shows more of the fragment than the activity its listener reads; WifiD2dStep
// hands it out as a BaseFragment, as its sibling screens
public class WifiHotspotReadyFragment extends BaseFragment {
}
