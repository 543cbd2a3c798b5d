package unnamed;

import androidx.fragment.app.Fragment;

/**
 * The Wi-Fi hotspot-ready screen. The first commit holds only its buttons' click listener
 * (HotspotClickListener), which asks the hosting activity to continue or to act on the hotspot.
 */
// guess: no file shows more of the fragment than the activity its listener reads
public class WifiHotspotReadyFragment extends Fragment {
}
