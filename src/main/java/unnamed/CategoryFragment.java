package unnamed;

import android.os.Bundle;

/**
 * The personalization flow's recommended-apps screen (log: "showing RecommendedApps first"), which
 * the category selection and the returning personalization activity put in place of the current
 * screen. Its layout and peer (RecommendedAppsFragmentPeer, of which only two inner classes are in
 * the tree) are in no file.
 */
public final class CategoryFragment extends BaseFragment {
    public static CategoryFragment newInstance() {
        CategoryFragment fragment = new CategoryFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }
}
